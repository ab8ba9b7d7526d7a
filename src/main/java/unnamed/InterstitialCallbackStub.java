/*
 * Routes incoming binder transactions for the named interface descriptor to the abstract
 * callbacks. Code 2 calls onSuccess, and code 3 calls onFailure with a string read from the
 * parcel. Any other code returns false without writing a reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterstitialCallbackStub extends BinderStub implements InterstitialCallback {
    public InterstitialCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flag) throws RemoteException {
        if (code == 2) {
            onSuccess();
        } else if (code != 3) {
            return false;
        } else {
            onFailure(parcel.readString());
        }
        reply.writeNoException();
        return true;
    }
}
