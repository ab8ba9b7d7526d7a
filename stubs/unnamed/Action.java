// Stand-in for a renamed Google Mobile Ads listener-set event: applied to each listener.
package unnamed;

import android.os.RemoteException;

public interface Action {
    void accept(Object listener) throws RemoteException;
}
