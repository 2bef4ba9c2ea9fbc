// Stand-in for the ad SDK's binder wrapper around a full-screen callback.
package remote;

public final class CallbackWrapper {
    public final FullScreenCallback callback;

    public CallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }
}
