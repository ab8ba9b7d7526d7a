// Stand-in for the renamed Google Mobile Ads cache storage of an ad response; only its constructor
// is called.
package unnamed;

import android.content.Context;

public final class CacheStorage {
    public CacheStorage(Context context, AdResponseInfo info) {
    }
}
