// Stand-in for Play services' base client of a bound service.
package client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import connection.ConnectionListener;

import consent.ClientSettings;

public abstract class ServiceClient {
    /**
     * This constructor ignores every argument, unlike Play services' client, which keeps its
     * context and looper.
     */
    protected ServiceClient(Context context, Looper looper, int id, ClientSettings settings,
            ConnectionListener connectionListener, ConnectionListener failureListener) {
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesDynamicLookup();
}
