// Stand-in for the ad SDK's thread pools.
package runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor();
    public static final ExecutorService alternate = Executors.newSingleThreadExecutor();
}
