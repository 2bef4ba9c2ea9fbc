/*
 * Binder-backed ServiceClient for the client telemetry service. It turns the service's IBinder
 * into a TelemetryServiceStub and reports the fixed descriptor, start action, features and minimum
 * APK version that the superclass asks for. The LoggingOptions are kept in a public field, and
 * none of the methods shown here use them.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.LoggingOptions;
import client.ServiceClient;

import com.google.android.gms.common.Feature;

import connection.ConnectionListener;

import consent.ClientSettings;

import features.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClient {
    public final LoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings settings, LoggingOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 270, settings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null, and no stub is built.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation when one is registered for this
        // descriptor. That object is reused only if it is already a TelemetryServiceStub;
        // otherwise the binder is wrapped in a new stub with the same descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceStub) {
            return localInterface;
        }
        return new TelemetryServiceStub(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // A new empty Bundle is returned on each call, so no extras are ever sent.
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
