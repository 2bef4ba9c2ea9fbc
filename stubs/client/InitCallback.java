// Stand-in for the ad SDK's callback that ends initialization.
package client;

public final class InitCallback implements Runnable {
    public final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.initialized = true;
            manager.initializing = false;
            manager.listeners.clear();
        }
    }
}
