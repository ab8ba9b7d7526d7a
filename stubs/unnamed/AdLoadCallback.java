// Stand-in for a renamed Google Mobile Ads binder type: the mediation adapter listener of an RTB load.
package unnamed;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
}
