// Stand-in for Play services' client settings.
package consent;

public final class ClientSettings {
}
