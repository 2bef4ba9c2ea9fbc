// Stand-in for Play services' base API client.
package api;

import android.content.Context;

import com.google.android.gms.internal.ads.Sm;

public class ApiClient {
    public ApiClient(Context context, Sm api, ApiOptions options, ApiSettings settings) {
    }
}
