// Stand-in for a renamed Google Mobile Ads remote loaded ad.
package unnamed;

import android.os.RemoteException;

public interface RemoteAdInfo {
    String getAdapterClassName() throws RemoteException;
}
