/*
 * Handles a failed remote connection by changing a shared ConnectionManager through its static
 * accessors.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Clears the clients and wakes waiting threads when the connection fails.
 */
public final class GmsConnectionListener implements RemoteClient.ConnectionFailedCallback {
    public final ConnectionManager connectionManager;

    public GmsConnectionListener(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult con) {
        // Every change happens while holding the manager's lock. This is the same object notifyAll
        // is called on, and Java requires its monitor to be held for that call.
        synchronized (ConnectionManager.getLock(this.connectionManager)) {
            ConnectionManager.setClient(this.connectionManager, null);
            if (ConnectionManager.getClient(this.connectionManager) != null) {
                ConnectionManager.setPendingClient(this.connectionManager, null);
            }
            // Threads waiting on that lock wake up and can see the cleared client.
            ConnectionManager.getLock(this.connectionManager).notifyAll();
        }
    }
}
