// Stand-in for the ad SDK's ad request builder.
package builder;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
