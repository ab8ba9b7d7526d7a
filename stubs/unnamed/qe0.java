// Stand-in for the renamed Google Mobile Ads object wrapper: a2 wraps a local object as a pe0.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public final class qe0 extends Binder implements pe0 {
    public final Object value;

    private qe0(Object value) {
        this.value = value;
        attachInterface(this, pe0.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static pe0 a2(Object value) {
        return new qe0(value);
    }
}
