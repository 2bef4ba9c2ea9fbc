/*
 * Load callback for the rewarded ad that keeps the activity's rewardedAd field in step with the
 * last load result. On success it registers an AdDismissCallback with the ad's remote proxy.
 */
package app.ui;

import ads.LoadError;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ma;
import com.ixlenor.pixymoon.MainActivity;

import loading.AdLoadCallback;

import remote.AdServiceProxy;
import remote.CallbackWrapper;

import reward.RewardAd;

import runtime.AdLog;

public final class RewardedAdCallback extends AdLoadCallback {
    public final MainActivity activity;

    public RewardedAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardAd loadedAd = (RewardAd) obj;
        this.activity.rewardedAd = loadedAd;
        AdDismissCallback listener = new AdDismissCallback(this, 2);
        ma ad = (ma) loadedAd;
        try {
            AdServiceProxy proxy = ad.c;
            // With no proxy, no callback is registered, and a RemoteException is only logged. In
            // both cases the ad stays stored on the activity.
            if (proxy != null) {
                proxy.setCallback(new CallbackWrapper(listener));
            }
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
