// Stand-in for a renamed Google Mobile Ads binder type: an opaque object wrapper passed across binders.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ImpressionTracker extends IInterface {
    final class Stub {
        /** The local wrapper for the binder, or a wrapper that just carries a remote binder. */
        public static ImpressionTracker asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(ImpressionTracker.class.getName());
            return local instanceof ImpressionTracker ? (ImpressionTracker) local : () -> binder;
        }
    }
}
