/*
 * Builds a new CachingSource on every get(). It wraps the supplied source with the clock and the
 * TTL read from CacheSettings.cacheTtl at that moment.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheModuleFactory implements Provider
{
    public final Supplier<CachedSource> sourceProvider;
    public final Supplier<ClockSource> clockProvider;
    
    public CacheModuleFactory(final Supplier<CachedSource> source, final Supplier<ClockSource> clock) {
        this.sourceProvider = source;
        this.clockProvider = clock;
    }
    
    @Override
    public final Object get() {
        final CachedSource source = this.sourceProvider.get();
        final ClockSource clockSource = this.clockProvider.get();
        // The TTL is read on each call, so a changed setting affects only later instances.
        // Unboxing throws if the setting yields null.
        final CachingSource cachingSource = new CachingSource<>(source, CacheSettings.cacheTtl.get().longValue(), clockSource);
        Preconditions.checkNotNull(cachingSource, "Cannot return null from a non-@Nullable @Provides method");
        return cachingSource;
    }
}
