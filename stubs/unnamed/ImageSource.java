// Stand-in for a renamed Google Mobile Ads binder type: a native ad image.
package unnamed;

import android.os.IInterface;

public interface ImageSource extends IInterface {
}
