// Stand-in for Play services' connection listener.
package connection;

public interface ConnectionListener {
}
