// Stand-in for a renamed Google Mobile Ads binder interface: the remote app-event listener.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeMediaOptions extends IInterface {
    void onAppEvent(String name, String info) throws RemoteException;
}
