// Stand-in for the renamed Google Mobile Ads mediation adapter wrapper, which holds the remote ad
// listener that its runnables call.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public class RemoteAdService {
    public final Listener listener;

    public RemoteAdService(Listener listener) {
        this.listener = listener;
    }

    public static Listener getService(RemoteAdService service) {
        return service.listener;
    }

    /** The remote ad listener. */
    public interface Listener extends IInterface {
        void onAdClosed() throws RemoteException;

        void reportError(int errorCode) throws RemoteException;

        void invoke() throws RemoteException;

        void sync() throws RemoteException;

        void notifyRemote() throws RemoteException;

        void invokeRemote() throws RemoteException;
    }
}
