// Stand-in for Play services' client builder.
package shared;

public final class ClientBuilder {
    public ClientBuilder(int kind) {
    }
}
