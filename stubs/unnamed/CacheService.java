// Stand-in for a renamed Google Mobile Ads binder type: the ad cache service.
package unnamed;

import android.os.IInterface;

public interface CacheService extends IInterface {
}
