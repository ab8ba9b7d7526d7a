// Stand-in for a renamed Google Mobile Ads binder interface: RTB interstitial load result.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InterstitialCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
