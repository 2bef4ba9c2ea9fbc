// Stand-in for the ad SDK's logger.
package runtime;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void failure(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
