// Stand-in for the ad SDK's adapter version info.
package com.google.android.gms.internal.ads;

public final class Gb {
}
