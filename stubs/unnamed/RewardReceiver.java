// Stand-in for a renamed Google Mobile Ads remote reward listener.
package unnamed;

import android.os.RemoteException;

public interface RewardReceiver {
    void onReward(RewardParcel reward, String sessionId, String signature) throws RemoteException;
}
