// Stand-in for renamed Google Mobile Ads flag definitions.
package unnamed;

public final class AdFlags {
    public static final FlagKey<Boolean> videoFlag = new FlagKey<>("native_video", true);
    public static final FlagKey<Boolean> aspectRatioFlag = new FlagKey<>("media_aspect_ratio", true);
    public static final FlagKey<Boolean> setImageFlag = new FlagKey<>("media_set_image", true);
    public static final FlagKey<Boolean> primaryCacheFlag = new FlagKey<>("primary_cache", false);
    public static final FlagKey<Boolean> secondaryCacheFlag = new FlagKey<>("secondary_cache", false);
}
