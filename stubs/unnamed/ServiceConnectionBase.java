// Stand-in for the renamed Play services client base. Play services are not part of this build,
// so the client never connects and getConnectedService() fails as a dead service.
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceConnectionBase {
    public ServiceConnectionBase(Context context, Looper looper, int clientId, ConnectionManager.ConnectionCallbacks callbacks,
            ConnectionManager.OnConnectionFailedListener failedListener, String accountName) {
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public IInterface getConnectedService() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
