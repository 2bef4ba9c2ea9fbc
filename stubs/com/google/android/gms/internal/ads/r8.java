// Stand-in for the ad SDK's switches for background initialization: both are off.
package com.google.android.gms.internal.ads;

public final class r8 {
    public static final r8 a = new r8();
    public static final r8 b = new r8();

    public Object q() {
        return Boolean.FALSE;
    }
}
