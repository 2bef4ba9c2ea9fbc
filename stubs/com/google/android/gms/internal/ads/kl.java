// Stand-in for the ad SDK's adapter status entry: key, two versions, availability.
package com.google.android.gms.internal.ads;

public final class kl {
    public final String a;
    public final Gb b;
    public final Gb c;
    public final boolean d;

    public kl(String a, Gb b, Gb c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
