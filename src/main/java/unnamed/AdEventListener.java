/*
 * Binder-callable listener that receives either a native ad's tracker or an error message.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface
{
    void onNativeAd(final ImpressionTracker tracker) throws RemoteException;
    
    void onError(final String message) throws RemoteException;
}
