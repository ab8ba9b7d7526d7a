// Stand-in for the renamed Google Mobile Ads image binder stub: asInterface only.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ImageSourceStub {
    public static ImageSource asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ImageSource.class.getName());
        return local instanceof ImageSource ? (ImageSource) local : () -> binder;
    }
}
