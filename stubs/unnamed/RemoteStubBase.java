// Stand-in for the renamed Google Mobile Ads binder proxy base, under the name (and method names)
// some of its callers use: the work is BinderProxyBase's.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStubBase extends BinderProxyBase {
    public RemoteStubBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }
}
