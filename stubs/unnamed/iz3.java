// Stand-in for a renamed Google Mobile Ads binder interface: video controller calls.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface iz3 extends IInterface {
    boolean C6() throws RemoteException;

    boolean G5() throws RemoteException;

    jz3 I6() throws RemoteException;

    boolean J4() throws RemoteException;

    int L() throws RemoteException;

    void V2(boolean mute) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float l0() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;

    float v0() throws RemoteException;

    void w4(jz3 callbacks) throws RemoteException;
}
