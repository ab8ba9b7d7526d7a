// Stand-in for a renamed Google Mobile Ads binder interface; W3 takes a wrapped callback and
// returns false when it will not run it.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface qj0 extends IInterface {
    boolean W3(pe0 callback) throws RemoteException;
}
