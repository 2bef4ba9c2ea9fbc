package app.ui;

import android.util.Log;

import consent.ConsentFailure;

/**
 * Listener set on the consent form for its dismissal; it is told why a form was not shown.
 */
public final class ConsentDismissListener {
    public void onConsentFormDismissed(ConsentFailure error) {
        // Logs "code: message" at warning level, for example "3: ConsentForm#show can only be
        // invoked once."
        Log.w("ConsentDismissListener", error.code + ": " + error.getMessage());
    }
}
