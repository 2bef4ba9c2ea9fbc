// Stand-in for the consent SDK's form error.
package consent;

import android.util.Log;

public final class ConsentFailure extends Exception {
    public final int code;

    public ConsentFailure(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConsentFailure toError() {
        Log.w("ConsentForm", getMessage());
        return this;
    }
}
