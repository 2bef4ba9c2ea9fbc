package app.ui;

import android.util.Log;

import consent.ConsentFailure;

/**
 * Listener set on the consent form for its dismissal; a failure tells why the form was not shown.
 */
public final class ConsentDismissListener {
    public void onConsentFormDismissed(ConsentFailure error) {
        if (error != null) {
            Log.w("ConsentDismissListener", error.code + ": " + error.getMessage());
        }
    }
}
