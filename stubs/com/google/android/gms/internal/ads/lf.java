// Stand-in for the consent SDK's debug settings.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class lf {
    public final int mode;
    public final List<Object> entries;

    public lf(int mode, List<Object> entries) {
        this.mode = mode;
        this.entries = entries;
    }
}
