// Stand-in for the ad SDK's error of an adapter that is not available.
package com.google.android.gms.internal.ads;

public final class gr extends Exception {
}
