/*
 * Load callback for the interstitial ad. A failure clears the activity's interstitialAd field, so
 * AdShowClickListener opens the store listing instead; a success stores the ad and attaches an
 * AdDismissCallback built with the value 1.
 */
package app.ui;

import ads.LoadError;

import com.google.android.gms.internal.ads.nd;
import com.ixlenor.pixymoon.MainActivity;

import loading.AdLoadCallback;

public final class InterstitialAdCallback extends AdLoadCallback {
    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        nd ad = (nd) obj;
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = ad;
        ad.c.j = new AdDismissCallback(mainActivity, 1);
    }
}
