// Stand-in for the renamed Google Mobile Ads cache-service connection, under the name some of its
// callers use: the CacheServiceClient holder (its lock and client) with the client being connected;
// the nested types are its connection callbacks.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionManager extends CacheServiceClient {
    public Client pendingClient;

    public static Client getClient(ConnectionManager manager) {
        return getService(manager);
    }

    public static void setClient(ConnectionManager manager, Client client) {
        manager.client = client;
    }

    public static void setPendingClient(ConnectionManager manager, Client client) {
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
