/*
 * Dependency provider that builds the rewarded ad loader, using a caching setup when the rewarded
 * cache size flag is positive and a plain DefaultAdLoader otherwise. In the caching case a
 * prefetch result loader is wired into the cache factory's callback, and the resulting bundle
 * supplies both the lookup store and the cache to a CachingAdLoader running on
 * ElementType.executor.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LoaderProvider
implements Provider {
    public final Supplier<Context> contextProvider;
    public final Supplier<CacheConfig> cacheConfigProvider;
    public final Supplier<AdCacheFactory> cacheFactoryProvider;

    public LoaderProvider(Supplier<Context> contextProvider, Supplier<CacheConfig> cacheConfigProvider, Supplier<AdCacheFactory> cacheFactoryProvider) {
        this.contextProvider = contextProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
    }

    @Override
    public final Object get() {
        // All three suppliers are read on each get, even when the flag leaves them unused.
        Context context = this.contextProvider.get();
        CacheConfig cacheConfig = this.cacheConfigProvider.get();
        AdCacheFactory cacheFactory = this.cacheFactoryProvider.get();
        Object object;
        if (FlagConfig.getInstance().getValue(Flags.rewardedCacheSize).intValue() > 0) {
            PrefetchResultLoader prefetchLoader = new PrefetchResultLoader<>();
            // The same prefetchLoader goes to the cache callback and to CachingAdLoader, which
            // reads its lastResult when serving a prefetch.
            AdCacheBundle bundle = cacheFactory.create(AdFormat.Rewarded, context, cacheConfig, new PrefetchCallback<>(prefetchLoader));
            object = new CachingAdLoader<>(new DelegatingAdLoader<>(new DefaultAdLoader<>()), new CacheLookupLoader<>(bundle.lookupStore, ElementType.executor), prefetchLoader, bundle.cache, ElementType.executor);
        } else {
            object = new DefaultAdLoader<>();
        }
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (AdLoader)object;
    }
}
