// Stand-in for a renamed Google Mobile Ads binder type: an opaque object wrapper; a.w1 = asInterface.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface pe0 extends IInterface {
    final class a {
        public static pe0 w1(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(pe0.class.getName());
            return local instanceof pe0 ? (pe0) local : () -> binder;
        }
    }
}
