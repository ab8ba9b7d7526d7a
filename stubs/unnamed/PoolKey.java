// Stand-in for a renamed Google Mobile Ads ad-pool key.
package unnamed;

public interface PoolKey {
}
