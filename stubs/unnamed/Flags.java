// Stand-in for renamed Google Mobile Ads flag definitions.
package unnamed;

public final class Flags {
    public static final FlagKey<Boolean> viewabilityIntervalEnabled = new FlagKey<>("viewability_interval_enabled", false);
    public static final FlagKey<Long> viewabilityIntervalMs = new FlagKey<>("viewability_interval_ms", 200L);
    public static final FlagKey<Integer> rewardedCacheSize = new FlagKey<>("rewarded_cache_size", 0);
}
