/*
 * Provides a final BaseBehavior subclass with no fields or methods of its own.
 */
package app.behavior;

import widget.BaseBehavior;

public final class ContentBehavior extends BaseBehavior {
}
