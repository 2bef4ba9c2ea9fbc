// Stand-in for a connected watch.
package wear;

public final class ConnectedNode {
    public final String id;
    public final String displayName;
    public final boolean nearby;

    public ConnectedNode(String id, String displayName, boolean nearby) {
        this.id = id;
        this.displayName = displayName;
        this.nearby = nearby;
    }
}
