// Stand-in for the ad SDK's ad request.
package ads;

import builder.RequestBuilder;

public final class AdLoadRequest {
    public AdLoadRequest(RequestBuilder builder) {
    }
}
