// Stand-in for Play services' client key.
package common;

public final class ClientKey {
}
