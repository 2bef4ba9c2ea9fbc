// Stand-in for the ad SDK's mediation adapter registration.
package com.google.android.gms.internal.ads;

public final class Ua {
}
