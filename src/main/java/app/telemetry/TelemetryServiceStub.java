/*
 * Holds a binder and the interface descriptor it was made for, so the binder can be treated as an
 * IInterface; asBinder returns that same binder unchanged.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy of the telemetry service's interface over its binder.
 */
public final class TelemetryServiceStub implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public TelemetryServiceStub(IBinder binder, String descriptor, int i) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
