// Stand-in for a renamed Google Mobile Ads binder interface: a reward item.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardItemSource extends IInterface {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
