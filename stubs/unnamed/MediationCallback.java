// Stand-in for a renamed Google Mobile Ads remote mediation callback.
package unnamed;

import android.os.RemoteException;

public interface MediationCallback {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
