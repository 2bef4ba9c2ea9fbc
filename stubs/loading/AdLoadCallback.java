// Stand-in for the ad SDK's load callback.
package loading;

import ads.LoadError;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
