// Stand-in for a renamed Google Mobile Ads pool-collection counters snapshot.
package unnamed;

public final class PoolStatsSnapshot {
    public final int poolsCreated;
    public final int poolsEvicted;

    public PoolStatsSnapshot(int poolsCreated, int poolsEvicted) {
        this.poolsCreated = poolsCreated;
        this.poolsEvicted = poolsEvicted;
    }
}
