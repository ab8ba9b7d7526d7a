// Stand-in for the renamed Google Mobile Ads object wrapper: carries a local object as an ImageRef.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder implements ImageRef {
    private final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
        attachInterface(this, ImageRef.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped object, or null when the reference is not a local wrapper. */
    public static Object unwrap(ImageRef ref) {
        // Non-wrappers give null here. Play services' unwrap reads another binder's single field
        // by reflection, or throws.
        return ref instanceof ObjectWrapper ? ((ObjectWrapper) ref).value : null;
    }
}
