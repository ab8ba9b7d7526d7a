// Stand-in for the renamed Google Mobile Ads ad-choices binder stub: asInterface for local binders.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdChoicesInfoStub {
    public static AdChoicesInfo asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(AdChoicesInfo.class.getName());
        // A remote binder gives null here, where the real stub would wrap it in a proxy.
        return local instanceof AdChoicesInfo ? (AdChoicesInfo) local : null;
    }
}
