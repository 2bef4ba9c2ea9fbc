// Stand-in for the ad SDK's proxy to its ad service: it keeps the callbacks it is given.
package remote;

import android.os.RemoteException;

public final class AdServiceProxy {
    public FullScreenCallback j;
    public CallbackWrapper wrapper;

    public void setCallback(CallbackWrapper wrapper) throws RemoteException {
        this.wrapper = wrapper;
    }
}
