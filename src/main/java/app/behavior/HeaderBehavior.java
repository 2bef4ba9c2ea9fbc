/*
 * Final subclass of BaseBehavior that inherits everything and overrides nothing.
 */
package app.behavior;

import widget.BaseBehavior;

public final class HeaderBehavior extends BaseBehavior {
}
