// Stand-in for the platform's SDK level lookup.
package core;

import android.os.Build;

public final class SdkVersionSource {
    public static int current() {
        return Build.VERSION.SDK_INT;
    }
}
