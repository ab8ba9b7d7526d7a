/*
 * Connection callbacks that update the service reference held by a CacheServiceClient, each under
 * that client's lock and each ending with notifyAll so threads waiting on the lock see the change.
 * Suspension clears the reference. Connection replaces a non-null reference with the result of its
 * getBinder(), and on DeadObjectException logs and clears it.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheServiceConnection implements ConnectionManager.ConnectionListener {
    public final CacheServiceClient owner;

    public CacheServiceConnection(CacheServiceClient client) {
        this.owner = client;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (CacheServiceClient.getLock(owner)) {
            CacheServiceClient.setService(owner, null);
            CacheServiceClient.getLock(owner).notifyAll();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        synchronized (CacheServiceClient.getLock(owner)) {
            try {
                if (CacheServiceClient.getService(owner) != null) {
                    CacheServiceClient.setService(owner, CacheServiceClient.getService(owner).getBinder());
                }
            } catch (DeadObjectException e) {
                Logger.error("Unable to obtain a cache service instance.", e);
                CacheServiceClient.clearService(owner);
            }

            CacheServiceClient.getLock(owner).notifyAll();
        }
    }
}
