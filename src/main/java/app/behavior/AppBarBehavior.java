/*
 * Declares a final, empty subclass of BaseBehavior that adds no members.
 */
package app.behavior;

import widget.BaseBehavior;

public final class AppBarBehavior extends BaseBehavior {
}
