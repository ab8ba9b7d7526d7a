// Stand-in for the renamed Google Mobile Ads cache-service connection: its lock, its client and
// the client being connected; the nested types are its connection callbacks.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionManager {
    public final Object lock = new Object();
    public CacheServiceClient2 client;
    public CacheServiceClient2 pendingClient;

    public static Object getLock(ConnectionManager manager) {
        return manager.lock;
    }

    public static CacheServiceClient2 getClient(ConnectionManager manager) {
        return manager.client;
    }

    public static void setClient(ConnectionManager manager, CacheServiceClient2 client) {
        manager.client = client;
    }

    public static void setPendingClient(ConnectionManager manager, CacheServiceClient2 client) {
        manager.pendingClient = client;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionListener extends ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
