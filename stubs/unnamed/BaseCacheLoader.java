// Stand-in for the renamed Google Mobile Ads cached loader base: subclasses name the cache key of
// a request.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class BaseCacheLoader {
    public final ItemFactory itemFactory;
    public final ScheduledExecutorService timeoutService;
    public final CacheSettings cacheSettings;

    public BaseCacheLoader(ItemFactory itemFactory, ScheduledExecutorService timeoutService, CacheSettings cacheSettings) {
        this.itemFactory = itemFactory;
        this.timeoutService = timeoutService;
        this.cacheSettings = cacheSettings;
    }

    public abstract String getCacheKey(Object request);
}
