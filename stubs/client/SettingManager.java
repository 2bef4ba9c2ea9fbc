// Stand-in for the ad SDK's remote setting manager: it runs the init callbacks it is given.
package client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ua;

import java.util.ArrayList;

public final class SettingManager {
    public final ArrayList<InitCallback> callbacks = new ArrayList<>();
    public final ArrayList<Ua> adapters = new ArrayList<>();
    public boolean ran;

    public int getStatus() throws RemoteException {
        return ran ? 1 : 0;
    }

    public void registerInitCallback(InitCallback callback) throws RemoteException {
        callbacks.add(callback);
    }

    public void registerAdapter(Ua adapter) throws RemoteException {
        adapters.add(adapter);
    }

    void runInitCallbacks() {
        ran = true;
        for (InitCallback callback : callbacks) {
            callback.run();
        }
    }
}
