/*
 * Holds one shared API descriptor named "ClientTelemetry.API", built once when the class loads,
 * and an ApiClient subclass whose constructor passes context, descriptor, options and settings
 * straight to ApiClient.
 */
package app.telemetry;

import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import com.google.android.gms.internal.ads.Sm;

import common.ClientKey;

import shared.ClientBuilder;

public final class TelemetryApi extends ApiClient {
    public static final Sm API;

    static {
        ClientKey clientKey = new ClientKey();
        API = new Sm("ClientTelemetry.API", new ClientBuilder(4), clientKey);
    }

    public TelemetryApi(Context context, Sm sm, ApiOptions options, ApiSettings settings) {
        super(context, sm, options, settings);
    }
}
