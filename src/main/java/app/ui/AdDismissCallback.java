/*
 * Reacts to a full-screen ad being dismissed by clearing the owner's reference to that ad, so it
 * is not shown twice. The kind decides how the owner is cast, and for kind 1 loading of the next
 * interstitial starts at once.
 */
package app.ui;

import com.ixlenor.pixymoon.MainActivity;

import remote.FullScreenCallback;

/**
 * The app's full-screen callback: 1 is the interstitial of a MainActivity, 2 the rewarded ad of a
 * RewardedAdCallback.
 */
public final class AdDismissCallback extends FullScreenCallback {
    public final Object owner;
    public final int kind;

    public AdDismissCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kinds other than 1 and 2 do nothing, and an owner of the wrong type for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 1:
                MainActivity activity = (MainActivity) this.owner;
                activity.interstitialAd = null;
                activity.loadAds();
                break;
            case 2:
                ((RewardedAdCallback) this.owner).activity.rewardedAd = null;
                break;
        }
    }
}
