// Stand-in for a renamed Google Mobile Ads binder type: ad request listener.
package unnamed;

import android.os.IInterface;

public interface AdRequestListener extends IInterface {
}
