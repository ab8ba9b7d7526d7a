// Stand-in for the renamed Google Mobile Ads cache store over a cache storage; only its constructor
// is called.
package unnamed;

import java.util.concurrent.Executor;

public final class CacheStore {
    public CacheStore(Executor executor, CacheStorage storage, ClockSource clock) {
    }
}
