// Stand-in for the renamed Google Mobile Ads video controller binder stub.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class hz3 extends Binder implements iz3 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    public hz3() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local controller for the binder; null when there is none in this process. */
    public static VideoController asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        // Remote binders give null; AIDL stubs proxy them.
        return local instanceof VideoController ? (VideoController) local : null;
    }
}
