// Stand-in for a renamed Google Mobile Ads binder interface: rewarded ad callbacks.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedCallback extends IInterface {
    void onRewardedClosed() throws RemoteException;

    void onUserEarnedReward(String type) throws RemoteException;
}
