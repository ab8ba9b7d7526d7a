// Stand-in for a renamed Google Mobile Ads binder type: ad response callback.
package unnamed;

import android.os.IInterface;

public interface AdResponseCallback extends IInterface {
}
