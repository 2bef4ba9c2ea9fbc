/*
 * Defines a final BaseBehavior subclass that declares nothing of its own.
 */
package app.behavior;

import widget.BaseBehavior;

public final class FooterBehavior extends BaseBehavior {
}
