// Stand-in for the consent SDK's debug settings builder.
package debug;

import android.content.Context;

import com.google.android.gms.internal.ads.lf;

import java.util.ArrayList;

public final class DebugSettingsBuilder {
    public int mode;
    public final ArrayList<Object> entries = new ArrayList<>();

    public DebugSettingsBuilder(Context context) {
    }

    public lf build() {
        return new lf(mode, entries);
    }
}
