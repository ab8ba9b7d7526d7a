// Stand-in for a renamed Google Mobile Ads binder interface: media content.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface qh0 extends IInterface {
    float getAspectRatio() throws RemoteException;

    void C1(pe0 view) throws RemoteException;

    pe0 R3() throws RemoteException;

    float v0() throws RemoteException;

    float l0() throws RemoteException;

    iz3 getVideoController() throws RemoteException;

    boolean N4() throws RemoteException;

    void n5(ij0 listener) throws RemoteException;
}
