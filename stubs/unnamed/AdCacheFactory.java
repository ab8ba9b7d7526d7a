// Stand-in for the renamed Google Mobile Ads factory of an ad cache and its lookup store for one
// format.
package unnamed;

import android.content.Context;

public interface AdCacheFactory {
    AdCacheBundle create(AdFormat format, Context context, CacheConfig config, PrefetchCallback callback);
}
