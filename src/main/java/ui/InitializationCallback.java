package ui;

/**
 * Listener queued on the Mobile Ads manager while its initialization runs.
 */
public final class InitializationCallback {
}
