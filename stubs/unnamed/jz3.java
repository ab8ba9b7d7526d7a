// Stand-in for a renamed Google Mobile Ads binder type: video lifecycle callbacks.
package unnamed;

import android.os.IInterface;

public interface jz3 extends IInterface {
}
