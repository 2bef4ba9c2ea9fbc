// Stand-in for the Wearable API descriptor.
package wearable;

import com.google.android.gms.internal.ads.Sm;

import common.ClientKey;

import shared.ClientBuilder;

public final class WearableApis {
    public static final Sm API = new Sm("Wearable.API", new ClientBuilder(0), new ClientKey());
}
