/*
 * Tests pieces beneath the app under Robolectric: ActivityResult parcelling and printing,
 * StoreViewModel clearing, telemetry binder wrapping, the SDK version provider, the adapter
 * registry and the outside-touch listener. Each test builds its objects directly, except that the
 * registry test writes the T7.x8 flag into ClientRegistry.INSTANCE, a static map shared by the
 * whole process.
 */
package com.ixlenor.pixymoon;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.dialog.OutsideTouchListener;
import app.result.ActivityResult;
import app.store.StoreViewModel;
import app.telemetry.TelemetryServiceClient;
import app.telemetry.TelemetryServiceStub;
import app.version.SdkVersionProvider;

import client.ClientRegistry;
import client.LoggingOptions;

import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.lr;

import consent.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/**
 * Robolectric supplies real Parcel, Binder, Looper and view behaviour on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Writes to a fresh parcel and reads back through CREATOR; rewinding to position 0 is needed,
     * as reading from the write position would start past the data.
     */
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void activityResultRoundTripsAndPrints() {
        ActivityResult withIntent = roundTrip(new ActivityResult(-1, new Intent("pick").putExtra("n", 7)));
        assertEquals(-1, withIntent.resultCode);
        assertEquals("pick", withIntent.data.getAction());
        assertEquals(7, withIntent.data.getIntExtra("n", 0));
        ActivityResult without = roundTrip(new ActivityResult(5, null));
        assertEquals(5, without.resultCode);
        assertNull(without.data);
        // Result code -1 prints as RESULT_OK and 0 as RESULT_CANCELED, the Activity constants,
        // while any other code such as 5 prints as its number.
        assertTrue(withIntent.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", without.toString());
    }

    @Test
    public void storeViewModelClearsOnlyAnEmptyStore() {
        ViewModelStore store = new ViewModelStore();
        // SHARED_EMPTY is used as the provider's factory; clearing an empty store must leave size
        // 0 without error.
        StoreViewModel model = new ViewModelProvider(store, StoreViewModel.SHARED_EMPTY).get(StoreViewModel.class);
        store.clear();
        assertEquals(0, model.entries.size);

        ViewModelStore full = new ViewModelStore();
        StoreViewModel filled = new ViewModelProvider(full, StoreViewModel.SHARED_EMPTY).get(StoreViewModel.class);
        // Planting a String as the only entry makes clear throw ClassCastException, so clearing
        // treats entries as a specific type and only reaches them when size is above 0.
        filled.entries.values[0] = "entry";
        filled.entries.size = 1;
        assertThrows(ClassCastException.class, full::clear);
    }

    @Test
    public void telemetryClientWrapsOnlyForeignBinders() {
        TelemetryServiceClient client = new TelemetryServiceClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), new ClientSettings(), new LoggingOptions(), null, null);
        // A null binder gives a null interface, not a proxy.
        assertNull(client.createServiceInterface(null));

        Binder local = new Binder();
        TelemetryServiceStub stub = new TelemetryServiceStub(local, client.getServiceDescriptor(), 0);
        // attachInterface makes the binder's queryLocalInterface return the stub for that
        // descriptor, so the client must hand back that same local object instead of wrapping it.
        local.attachInterface(stub, client.getServiceDescriptor());
        assertSame(stub, client.createServiceInterface(local));

        Binder remote = new Binder();
        // A binder with no attached interface counts as foreign and is wrapped in a new
        // TelemetryServiceStub keeping that binder and the telemetry descriptor.
        TelemetryServiceStub wrapped = (TelemetryServiceStub) client.createServiceInterface(remote);
        assertSame(remote, wrapped.asBinder());
        assertEquals("com.google.android.gms.common.internal.service.IClientTelemetryService", wrapped.descriptor);
    }

    @Test
    public void sdkVersionIsTheDevices() {
        // Under Robolectric SDK_INT is the simulated API level, and the provider must report
        // exactly that.
        assertEquals(Build.VERSION.SDK_INT, SdkVersionProvider.INSTANCE.getVersion());
    }

    @Test
    public void adapterRegistryKeepsFirstAndChecksAvailabilityUnderFlag() {
        Gb version = new Gb();
        // The adapter's m returns a known version and its o throws, so the assertions show b comes
        // from m and c stays null.
        lr working = new lr(new lr.Adapter() {
            public Gb m() {
                return version;
            }

            public Gb o() {
                throw new IllegalStateException();
            }
        });
        lr empty = new lr(null);
        ll registry = new ll();

        // With the flag on, availability is checked per adapter: working stays available, a second
        // registration under its key keeps the first, and both the empty adapter and null end
        // unavailable.
        ClientRegistry.INSTANCE.flags.put(T7.x8, Boolean.TRUE);
        registry.b("working", working);
        registry.b("working", empty);
        registry.b("empty", empty);
        registry.b("none", null);
        assertSame(version, registry.a("working").b);
        assertNull(registry.a("working").c);
        assertTrue(registry.a("working").d);
        assertNull(registry.a("empty").b);
        assertFalse(registry.a("empty").d);
        assertFalse(registry.a("none").d);

        // With the flag off no check runs, so even the empty adapter is marked available; the flag
        // stays in the shared map after this test.
        ClientRegistry.INSTANCE.flags.put(T7.x8, Boolean.FALSE);
        registry.b("unchecked", empty);
        assertTrue(registry.a("unchecked").d);
    }

    @Test
    public void outsideTouchGoesToDialogAsOutside() {
        // received starts at -1 so the test can tell whether the dialog was called at all.
        int[] received = {-1};
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                received[0] = event.getAction();
                return true;
            }
        };
        FrameLayout root = new FrameLayout(dialog.getContext());
        View content = new View(dialog.getContext());
        content.setId(android.R.id.content);
        root.addView(content);
        // layout sets the content's bounds directly, to x 10 to 110 and y 20 to 70, since no
        // measure pass runs on this detached tree.
        content.layout(10, 20, 110, 70);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(5, 5, 0, 0));

        // A touch at x 50 lies inside the content and is left unhandled; at x 120, past its right
        // edge, the listener consumes it and the dialog's onTouchEvent sees the UP rewritten as
        // ACTION_OUTSIDE.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0)));
        assertEquals(-1, received[0]);
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 50, 0)));
        assertEquals(MotionEvent.ACTION_OUTSIDE, received[0]);
    }
}
