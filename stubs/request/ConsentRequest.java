// Stand-in for the consent SDK's request parameters.
package request;

import com.google.android.gms.internal.ads.lf;

public final class ConsentRequest {
    public lf debugSettings;
}
