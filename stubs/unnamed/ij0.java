// Stand-in for a renamed Google Mobile Ads binder type: media-content change listener.
package unnamed;

import android.os.IInterface;

public interface ij0 extends IInterface {
}
