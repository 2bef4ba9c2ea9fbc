/*
 * Declares an empty, final BaseBehavior subclass with nothing added or overridden.
 */
package app.behavior;

import widget.BaseBehavior;

public final class ScrollBehavior extends BaseBehavior {
}
