/*
 * Binder interface with a single onComplete notification, which can throw RemoteException like any
 * remote call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onComplete() throws RemoteException;
}
