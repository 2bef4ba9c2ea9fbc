// Stand-in for the ad SDK's interstitial ad: every load succeeds at once, with no network.
package com.google.android.gms.internal.ads;

import ads.AdLoadRequest;
import ads.RewardListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import loading.AdLoadCallback;

import remote.AdServiceProxy;

public final class nd {
    public final AdServiceProxy c = new AdServiceProxy();

    public static void a(Context context, String unit, AdLoadRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new nd()));
    }

    /** Plays the ad: the reward is earned, then the ad is dismissed. */
    public void b(Activity activity, RewardListener listener) {
        listener.onRewardEarned();
        if (c.j != null) {
            c.j.onAdDismissedFullScreenContent();
        }
    }
}
