// Stand-in for the renamed Google Mobile Ads ad format of a cache.
package unnamed;

public enum AdFormat {
    Rewarded
}
