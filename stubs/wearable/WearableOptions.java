// Stand-in for the Wearable API options.
package wearable;

import api.ApiOptions;

public final class WearableOptions extends ApiOptions {
    public static final WearableOptions DEFAULT = new WearableOptions();
}
