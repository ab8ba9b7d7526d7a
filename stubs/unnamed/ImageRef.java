// Stand-in for a renamed Google Mobile Ads binder type: a wrapped object (a drawable) across binders.
package unnamed;

import android.os.IInterface;

public interface ImageRef extends IInterface {
}
