// Stand-in for the ad SDK's full-screen content callback.
package remote;

public abstract class FullScreenCallback {
    public abstract void onAdDismissedFullScreenContent();
}
