/*
 * Keeps an in-memory cache of ad responses, with one AdPool per PoolKey and a shared PoolStats
 * that counts pool creations, evictions, offers and misses. offer stamps a response and creates
 * the key's pool on first use. When the number of pools has reached config.b_3, it first evicts
 * one existing pool. It then hands the response to that pool and logs an offer event, while take
 * polls the key's pool and logs a take event. offer, take and canAccept synchronize on this
 * instance, so lookup, eviction and insertion happen as one step, and each offer or take ends with
 * a debug dump from logPool.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdgg;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzur;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class CachePool implements AdPoolCollection
{
    public zzdgg config;
    public PoolStats stats;
    /**
     * ConcurrentHashMap alone does not make the evict-then-put sequence atomic; offer runs that
     * sequence under the instance lock.
     */
    @GuardedBy("this")
    public final ConcurrentHashMap<PoolKey, AdPool> pools;
    
    public CachePool(final zzdgg zzdgg) {
        super();
        // The map is presized from the config; this sets only its initial table, not how many
        // pools may exist.
        this.pools = new ConcurrentHashMap<PoolKey, AdPool>(zzdgg.c);
        this.config = zzdgg;
        this.stats = new PoolStats();
    }
    
    @Override
    public final synchronized boolean offer(final PoolKey poolKey, final AdResponse<?> auditResultBuilder) {
        AdPool pool = this.pools.get(poolKey);
        // The stamp is written before the pool decides, so even a rejected response carries the
        // time of this offer.
        auditResultBuilder.timestamp = VerificationManager.getClock().now();
        // A missing pool is built lazily from config values and is counted as created only after
        // any eviction.
        if (pool == null) {
            pool = new AdPool(this.config.c, this.config.d * 1000);
            // Eviction runs only when the pool count equals config.b_3 exactly, checked before the
            // new pool is put.
            if (this.pools.size() == this.config.b_3) {
                // Pool limit reached: evict one pool according to the configured policy.
                final int evictionPolicy = SwitchMapping.ordinalToIndex[this.config.f - 1];
                PoolKey key = null;
                // Index 1 removes the pool created earliest, 2 the one used least recently, and 3
                // the one used fewest times; any other index removes nothing.
                switch (evictionPolicy) {
                    case 1: {
                        // Strict less-than keeps the first minimum met, and map iteration order is
                        // unspecified, so with creation times A=100, B=50, C=50 either B or C is
                        // removed.
                        long oldest = Long.MAX_VALUE;
                        key = null;
                        for (final Map.Entry<PoolKey, AdPool> entry : this.pools.entrySet()) {
                            if (entry.getValue().creationTime() < oldest) {
                                oldest = entry.getValue().creationTime();
                                key = entry.getKey();
                            }
                        }
                        if (key != null) {
                            this.pools.remove(key);
                            break;
                        }
                        break;
                    }
                    case 2: {
                        long leastRecent = Long.MAX_VALUE;
                        key = null;
                        for (final Map.Entry<PoolKey, AdPool> entry2 : this.pools.entrySet()) {
                            if (entry2.getValue().lastUseTime() < leastRecent) {
                                leastRecent = entry2.getValue().lastUseTime();
                                key = entry2.getKey();
                            }
                        }
                        if (key != null) {
                            this.pools.remove(key);
                            break;
                        }
                        break;
                    }
                    case 3: {
                        int fewestUses = Integer.MAX_VALUE;
                        for (final Map.Entry<PoolKey, AdPool> entry3 : this.pools.entrySet()) {
                            if (entry3.getValue().useCount() < fewestUses) {
                                fewestUses = entry3.getValue().useCount();
                                key = entry3.getKey();
                            }
                        }
                        if (key != null) {
                            this.pools.remove(key);
                            break;
                        }
                        break;
                    }
                }
                this.stats.onPoolEvicted();
            }
            this.pools.put(poolKey, pool);
            this.stats.onPoolCreated();
        }
        // The pool alone decides acceptance, and its answer is what the caller gets back.
        final boolean accepted = pool.offer(auditResultBuilder);
        // Every offer is counted, accepted or not, and the snapshot taken next already includes
        // this call's creation and eviction counts.
        this.stats.onOffer();
        final PoolStatsSnapshot snapshot = this.stats.snapshot();
        final PoolCounters counters = pool.counters();
        if (auditResultBuilder != null) {
            final CacheEvent.Builder eventBuilder = CacheEvent.newBuilder();
            final CacheEvent.PoolEvent.Builder poolEventBuilder = CacheEvent.PoolEvent.newBuilder();
            poolEventBuilder.setCacheType(CacheEvent.CacheType.IN_MEMORY);
            final CacheEvent.OfferEvent.Builder offerBuilder = CacheEvent.OfferEvent.newBuilder();
            offerBuilder.setPoolsCreated(snapshot.poolsCreated);
            offerBuilder.setPoolsEvicted(snapshot.poolsEvicted);
            offerBuilder.setAddedCount(counters.addedCount);
            poolEventBuilder.setOfferEvent(offerBuilder);
            eventBuilder.setPoolEvent(poolEventBuilder);
            // The event goes to the logger of the response's own request context and carries
            // cumulative pool totals plus this pool's added count.
            auditResultBuilder.requestContext.getEventLogger().logOffer((CacheEvent)eventBuilder.build());
        }
        this.logPool();
        return accepted;
    }
    
    @Override
    @Deprecated
    public final PoolKey createRequest(final zzuh zzuh, final String adUnit, final zzur zzur) {
        // A new key is built on each call, with a format id resolved through AdFormatResolver and
        // flags copied from the config.
        final int formatId = new AdFormatResolver(this.config.a_4).resolve().formatId;
        final int requestFlags = this.config.a_7;
        return new RequestPoolKey(zzuh, adUnit, formatId, requestFlags, zzur);
    }
    
    @Override
    public final synchronized AdResponse<?> take(final PoolKey poolKey) {
        // Null is returned both for an unknown key and for an empty pool; the stats record the two
        // cases separately.
        final AdPool pool = this.pools.get(poolKey);
        AdResponse response = null;
        if (pool != null) {
            response = pool.poll();
            if (response == null) {
                this.stats.onTakeFromEmptyPool();
            }
            // With a null response, recordEvent logs no event and only dumps the pools.
            this.recordEvent(response, pool.counters());
        }
        else {
            this.stats.onTakeFromMissingPool();
            this.recordEvent(null, null);
        }
        return response;
    }
    
    @Override
    public final synchronized boolean canAccept(final PoolKey poolKey) {
        final AdPool pool = this.pools.get(poolKey);
        if (pool != null) {
            // An unknown key yields true because offer would create its pool, evicting another one
            // if the count is at its limit.
            return pool.size() < this.config.c;
        }
        return true;
    }
    
    @Override
    public final zzdgg getConfig() {
        return this.config;
    }
    
    public final void logPool() {
        // The dump is built only when the static zzdgg.b() check passes; otherwise the method does
        // nothing.
        if (zzdgg.b()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(this.config.a_6);
            sb.append(" PoolCollection");
            sb.append(this.stats.summary());
            int n = 0;
            for (final Map.Entry<PoolKey, AdPool> entry : this.pools.entrySet()) {
                ++n;
                sb.append(n);
                sb.append(". ");
                sb.append(entry.getValue());
                sb.append("#");
                sb.append(entry.getKey().hashCode());
                sb.append("    ");
                // Each row shows one [O] per held response and one [ ] per remaining slot up to
                // config.c, so size 2 with config.c of 4 prints [O][O][ ][ ].
                for (int i = 0; i < entry.getValue().size(); ++i) {
                    sb.append("[O]");
                }
                for (int j = entry.getValue().size(); j < this.config.c; ++j) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                sb.append(entry.getValue().describe());
                sb.append("\n");
            }
            // Numbered empty rows pad the dump to config.b_3 entries, so 2 pools against a value
            // of 4 add rows "3." and "4.".
            while (n < this.config.b_3) {
                ++n;
                sb.append(n);
                sb.append(".\n");
            }
            Logger.debug(sb.toString());
        }
    }
    
    /**
     * When the response is non-null the counters must be non-null too; take ensures this by
     * passing the counters of the pool it polled.
     */
    public final void recordEvent(final AdResponse<?> auditResultBuilder, final PoolCounters counters) {
        if (auditResultBuilder != null) {
            final CacheEvent.Builder eventBuilder = CacheEvent.newBuilder();
            final CacheEvent.PoolEvent.Builder poolEventBuilder = CacheEvent.PoolEvent.newBuilder();
            poolEventBuilder.setCacheType(CacheEvent.CacheType.IN_MEMORY);
            final CacheEvent.TakeEvent.Builder takeBuilder = CacheEvent.TakeEvent.newBuilder();
            takeBuilder.setRemovedCount(counters.removedCount);
            takeBuilder.setAddedCount(counters.addedCount);
            poolEventBuilder.setTakeEvent(takeBuilder);
            eventBuilder.setPoolEvent(poolEventBuilder);
            auditResultBuilder.requestContext.getEventLogger().logTake((CacheEvent)eventBuilder.build());
        }
        this.logPool();
    }
}
