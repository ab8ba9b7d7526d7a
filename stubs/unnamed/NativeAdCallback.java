// Stand-in for a renamed Google Mobile Ads binder interface: RTB native load result.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdCallback extends IInterface {
    void onFailure(String message) throws RemoteException;
}
