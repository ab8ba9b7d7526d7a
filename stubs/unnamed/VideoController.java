// Stand-in for a renamed Google Mobile Ads binder interface: a video controller.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;
}
