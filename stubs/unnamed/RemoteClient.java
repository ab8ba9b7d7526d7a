// Stand-in for a renamed Play services client type; only its failure callback is used.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface RemoteClient {
    interface ConnectionFailedCallback {
        void onConnectionFailed(ConnectionResult result);
    }
}
