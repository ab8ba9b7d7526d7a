// Stand-in for the renamed Google Mobile Ads proxy of a remote media-content change listener.
package unnamed;

import android.os.IBinder;

public final class hj0 implements ij0 {
    private final IBinder remote;

    public hj0(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
