// Stand-in for renamed Google Mobile Ads pool counters.
package unnamed;

public final class PoolCounters {
    public int addedCount;
    public int removedCount;
}
