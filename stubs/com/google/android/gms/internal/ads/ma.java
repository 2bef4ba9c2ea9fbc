// Stand-in for the ad SDK's loaded rewarded ad.
package com.google.android.gms.internal.ads;

import remote.AdServiceProxy;

import reward.RewardAd;

public final class ma extends RewardAd {
    public final AdServiceProxy c = new AdServiceProxy();
}
