// Stand-in for the renamed Google Mobile Ads proxy of a remote cache service.
package unnamed;

import android.os.IBinder;

public final class CacheServiceProxy implements CacheService {
    private final IBinder remote;

    public CacheServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
