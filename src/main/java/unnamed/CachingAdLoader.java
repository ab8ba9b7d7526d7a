/*
 * Loads ads by first asking cacheLookupLoader for a cache lookup, then serving the looked-up
 * response, a pending prefetch from adCache, or a fresh load through loader. loadFromResponse
 * turns a response into an ad future, either by returning the ad it already holds or by running
 * loader on its response data. Each path stores, in result, the lastResult of whichever loader
 * produced the ad, and lastResult and getResult read it under the instance lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzur;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CachingAdLoader<R extends AdResult<AdT>, AdT extends AdBase>
implements AdLoader {
    public final AdCache<AdT> adCache;
    public final AdLoader<R, AdT> loader;
    public final AdLoader<R, CacheLookup<AdT>> cacheLookupLoader;
    public final AdLoader<R, AdResponse<AdT>> prefetchLoader;
    public final Executor executor;
    /**
     * Set to loader's or prefetchLoader's lastResult, depending on the path taken, or null when a
     * looked-up response is served.
     */
    @GuardedBy(value="this")
    public R result;

    public CachingAdLoader(AdLoader<R, AdT> loader, AdLoader<R, CacheLookup<AdT>> cacheLookupLoader, AdLoader<R, AdResponse<AdT>> prefetchLoader, AdCache<AdT> adCache, Executor executor) {
        this.loader = loader;
        this.cacheLookupLoader = cacheLookupLoader;
        this.prefetchLoader = prefetchLoader;
        this.adCache = adCache;
        this.executor = executor;
    }

    /**
     * When the response already carries an ad, the builder is built only to pass its load info to
     * that ad's sink, and no loader runs.
     */
    public final ListenableFuture<AdT> loadFromResponse(AdResponse<AdT> response, LoadRequest request, BuilderFactory<R> factory) {
        AdComponentBuilder<R> builder = factory.create(request.context);
        if (response.ad != null) {
            AdResult adResult = builder.build();
            response.ad.getLoadInfoSink().accept(adResult.getLoadInfo());
            return FutureUtils.immediateFuture(response.ad);
        }
        // Otherwise the response data is preset on the builder, and loader gets that builder
        // through a PresetBuilderFactory instead of creating its own.
        builder.setResponseData(response.responseData);
        ListenableFuture<AdT> future = this.loader.load(request, new PresetBuilderFactory(builder));
        this.result = (R) this.loader.lastResult();
        return future;
    }

    // Serves a cached response or a pending prefetch first and falls back to a fresh load.
    @Override
    public final synchronized ListenableFuture load(LoadRequest request, BuilderFactory factory) {
        // The factory is built once here only to read the request config; its ad request, ad unit
        // id and options form the cache key, with metadata null until a lookup supplies it.
        AdRequest2 config = ((AdResult) factory.create(request.context).build()).getRequestConfig();
        zzuh adRequest = config.adRequest;
        String adUnitId = config.adUnitId;
        zzur options = config.options;
        AdCacheKey key = new AdCacheKey<>(factory, request, adRequest, adUnitId, this.executor, options, null);
        return ChainedFuture.from(this.cacheLookupLoader.load(request, factory)).transformAsync(lookup -> {
            LoadRequest currentRequest = request;
            if (lookup != null) {
                CacheMetadata metadata = lookup.metadata;
                // The key is rebuilt with the lookup's metadata, because the cache calls below
                // take the metadata-bearing key.
                AdCacheKey lookupKey = new AdCacheKey<>(key.builderFactory, key.request, key.adRequest, key.adUnitId, key.executor, key.options, metadata);
                if (lookup.response != null) {
                    // Cleared first because loadFromResponse sets result only when it runs loader,
                    // not when the response already holds an ad.
                    this.result = null;
                    this.adCache.notifyRequest(lookupKey);
                    return loadFromResponse(lookup.response, currentRequest, factory);
                }
                ListenableFuture<PrefetchEntry<AdT>> prefetch = this.adCache.getPrefetched(lookupKey);
                if (prefetch != null) {
                    // On the prefetch path the ad is loaded with the request and builder factory
                    // stored in the prefetched entry's key, not the current ones.
                    this.result = (R) this.prefetchLoader.lastResult();
                    return FutureUtils.transformAsync(prefetch, entry -> {
                        if (entry != null && entry.response != null) {
                            CacheEntryKey entryKey = entry.key;
                            if (entryKey != null) {
                                AdCacheKey cacheKey = (AdCacheKey) entryKey;
                                // An in-memory cache event is attached to the response's logging
                                // context before the response is served.
                                AdCacheEvent.Builder eventBuilder = AdCacheEvent.newBuilder();
                                AdCacheEvent.CacheEntry.Builder entryBuilder = AdCacheEvent.CacheEntry.newBuilder();
                                entryBuilder.setCacheType(AdCacheEvent.CacheType.IN_MEMORY);
                                entryBuilder.setDetails(AdCacheEvent.EntryDetails.newBuilder());
                                eventBuilder.setCacheEntry(entryBuilder);
                                AdCacheEvent event = (AdCacheEvent) (ProtoMessage) eventBuilder.build();
                                entry.response.loggingContext.getEventBuilder().setCacheEvent(event);
                                return loadFromResponse(entry.response, cacheKey.request, cacheKey.builderFactory);
                            }
                        }
                        // A prefetch that completes with no entry, no response or no key fails the
                        // returned future with this exception.
                        throw new AdLoadException("Empty prefetch");
                    }, this.executor);
                }
                // With neither a response nor a prefetch, the request is reported to the cache and
                // the fresh load uses the lookup's extras with the same context.
                this.adCache.notifyRequest(lookupKey);
                currentRequest = new LoadRequest(currentRequest.context, lookup.extras);
            }
            // Also reached with the untouched request when the lookup is null.
            ListenableFuture future = this.loader.load(currentRequest, factory);
            this.result = (R) this.loader.lastResult();
            return future;
        }, this.executor);
    }

    @Override
    public final Object lastResult() {
        return this.getResult();
    }

    public final synchronized R getResult() {
        return this.result;
    }
}
