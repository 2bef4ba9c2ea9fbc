// Stand-in for the ad SDK's registry of flag values.
package client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final Map<String, Object> flags = new ConcurrentHashMap<>();
}
