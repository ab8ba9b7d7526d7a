// Stand-in for the renamed Google Mobile Ads pool-collection statistics.
package unnamed;

public final class PoolStats {
    private int poolsCreated;
    private int poolsEvicted;
    private int offers;
    private int takesFromEmpty;
    private int takesFromMissing;

    public void onPoolCreated() {
        poolsCreated++;
    }

    public void onPoolEvicted() {
        poolsEvicted++;
    }

    public void onOffer() {
        offers++;
    }

    public void onTakeFromEmptyPool() {
        takesFromEmpty++;
    }

    public void onTakeFromMissingPool() {
        takesFromMissing++;
    }

    public PoolStatsSnapshot snapshot() {
        return new PoolStatsSnapshot(poolsCreated, poolsEvicted);
    }

    public String summary() {
        return "\n\tPool created: " + poolsCreated + "\n\tPool evicted: " + poolsEvicted + "\n\tOffers: " + offers
                + "\n\tTakes from empty pool: " + takesFromEmpty + "\n\tTakes from missing pool: " + takesFromMissing + "\n";
    }
}
