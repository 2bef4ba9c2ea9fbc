package app.ui;

/**
 * Listener set on the consent form for its dismissal.
 */
public final class ConsentDismissListener {
}
