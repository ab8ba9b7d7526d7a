// Stand-in for a renamed Google Mobile Ads binder interface: the ad-choices image and its size
// (-1 when unknown).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdChoicesInfo extends IInterface {
    ImageRef getImageRef() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
