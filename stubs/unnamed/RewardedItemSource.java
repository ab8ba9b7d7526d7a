// Stand-in for a renamed Google Mobile Ads binder interface: a rewarded ad's reward item.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedItemSource extends IInterface {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
