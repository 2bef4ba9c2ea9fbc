// Stand-in for the ad SDK's client event.
package client;

public final class ClientEvent {
}
