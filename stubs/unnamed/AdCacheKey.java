// Stand-in for a renamed Google Mobile Ads ad-cache key: everything needed to repeat a load.
package unnamed;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzur;

import java.util.concurrent.Executor;

public final class AdCacheKey<R> implements CacheEntryKey {
    public final BuilderFactory<R> builderFactory;
    public final LoadRequest request;
    public final zzuh adRequest;
    public final String adUnitId;
    public final Executor executor;
    public final zzur options;
    public final CacheMetadata metadata;

    public AdCacheKey(BuilderFactory<R> builderFactory, LoadRequest request, zzuh adRequest, String adUnitId, Executor executor, zzur options, CacheMetadata metadata) {
        this.builderFactory = builderFactory;
        this.request = request;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.options = options;
        this.metadata = metadata;
    }
}
