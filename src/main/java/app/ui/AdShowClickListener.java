/*
 * Dialog button listener. When an interstitial ad has been loaded into the activity, it passes the
 * ad the activity and a ConsentController. With no ad, or after a failed load has cleared it, it
 * opens the store listing directly.
 */
package app.ui;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.nd;
import com.ixlenor.pixymoon.MainActivity;

public final class AdShowClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AdShowClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        nd ad = mainActivity.interstitialAd;
        if (ad != null) {
            ad.b(mainActivity, new ConsentController(mainActivity));
        } else {
            mainActivity.openStoreListing();
        }
    }
}
