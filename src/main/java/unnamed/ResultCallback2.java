/*
 * Remote callback that reports one outcome as a string message, either success or failure; both
 * methods declare RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {
    void onFailure(String message) throws RemoteException;

    void onSuccess(String message) throws RemoteException;
}
