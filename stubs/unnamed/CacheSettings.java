// Stand-in for renamed Google Mobile Ads signal cache settings; cacheTtl (ms) reads a flag.
package unnamed;

public final class CacheSettings {
    private static final FlagKey<Long> CACHE_TTL_MS = new FlagKey<>("signal_cache_ttl_ms", 3600000L);
    public static final Supplier<Long> cacheTtl = () -> FlagStore.getInstance().get(CACHE_TTL_MS);
}
