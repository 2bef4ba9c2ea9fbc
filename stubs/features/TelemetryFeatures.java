// Stand-in for Play services' telemetry feature list.
package features;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature[] ALL = {new Feature("CLIENT_TELEMETRY", 1L)};
}
