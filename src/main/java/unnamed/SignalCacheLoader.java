/*
 * Cache loader that hands its dependencies to BaseCacheLoader and keys entries by request id.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalCacheLoader extends BaseCacheLoader {
    public SignalCacheLoader(
            ItemFactory itemFactory, ScheduledExecutorService timeoutService, CacheSettings cacheSettings) {
        super(itemFactory, timeoutService, cacheSettings);
    }

    @Override
    public final String getCacheKey(Object request) {
        // The request must be a CacheKey; anything else throws ClassCastException.
        return ((CacheKey) request).getId();
    }
}
