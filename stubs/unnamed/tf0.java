// Stand-in for a renamed Google Mobile Ads binder interface: a custom rendered ad.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface tf0 extends IInterface {
    String Q0() throws RemoteException;

    String y6() throws RemoteException;

    void X0(pe0 view) throws RemoteException;

    void P4() throws RemoteException;

    void i() throws RemoteException;
}
