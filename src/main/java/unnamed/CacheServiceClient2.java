/*
 * Client for a cache service bound through ServiceConnectionBase. The constructor unwraps the
 * context and hands the looper and both listeners to the base class, which uses the descriptor and
 * start action supplied here. When a binder arrives, createServiceInterface turns it into a
 * CacheService, and getService returns the connected instance cast to that type.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient2 extends ServiceConnectionBase {
    public CacheServiceClient2(Context context, Looper looper, ConnectionManager.ConnectionCallbacks connectionCallbacks, ConnectionManager.OnConnectionFailedListener onConnectionFailedListener) {
        super(PackageContextWrapper.unwrapContext(context), looper, 123, connectionCallbacks, onConnectionFailedListener, (String) null);
    }

    public final CacheService getService() throws DeadObjectException {
        return (CacheService) super.getConnectedService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This uses the same descriptor as getServiceDescriptor. A match in the same process
        // returns the local object directly; otherwise calls go through a CacheServiceProxy over
        // the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (queryLocalInterface instanceof CacheService) {
            return (CacheService) queryLocalInterface;
        }
        return new CacheServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }
}
