// Stand-in for a renamed Google Mobile Ads cache lookup: a cached response or the extras for a fresh load.
package unnamed;

import android.os.Bundle;

public final class CacheLookup<T> {
    public CacheMetadata metadata;
    public AdResponse<T> response;
    public Bundle extras;
}
