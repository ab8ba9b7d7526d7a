// Stand-in for a renamed Google Mobile Ads listener that receives an int (an error code).
package unnamed;

import android.os.RemoteException;

public interface IntReceiver {
    void receive(int value) throws RemoteException;
}
