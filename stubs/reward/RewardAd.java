// Stand-in for the ad SDK's rewarded ad: every load succeeds at once, with no network.
package reward;

import ads.AdLoadRequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ma;

import loading.AdLoadCallback;

public abstract class RewardAd {
    public static void load(Context context, String unit, AdLoadRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ma()));
    }
}
