// Stand-in for the ad SDK's wrapper of a mediation adapter.
package com.google.android.gms.internal.ads;

public final class lr {
    public final Adapter a;

    public lr(Adapter a) {
        this.a = a;
    }

    /** A wrapper with no adapter is not available. */
    public void a() throws gr {
        if (a == null) {
            throw new gr();
        }
    }

    public interface Adapter {
        Gb m();

        Gb o();
    }
}
