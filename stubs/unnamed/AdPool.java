// Stand-in for the renamed Google Mobile Ads ad pool: up to `capacity` responses, each kept for
// ttlMillis after it was offered.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class AdPool {
    private final int capacity;
    private final int ttlMillis;
    private final ArrayDeque<AdResponse<?>> responses = new ArrayDeque<>();
    private final PoolCounters counters = new PoolCounters();
    private final long creationTime = VerificationManager.getClock().now();
    private long lastUseTime = creationTime;
    private int useCount;

    public AdPool(int capacity, int ttlMillis) {
        this.capacity = capacity;
        this.ttlMillis = ttlMillis;
    }

    private void dropExpired() {
        long now = VerificationManager.getClock().now();
        for (Iterator<AdResponse<?>> it = responses.iterator(); it.hasNext(); ) {
            if (now - it.next().timestamp > ttlMillis) {
                it.remove();
            }
        }
    }

    public boolean offer(AdResponse<?> response) {
        dropExpired();
        if (responses.size() >= capacity) {
            return false;
        }
        responses.add(response);
        counters.addedCount++;
        return true;
    }

    public AdResponse<?> poll() {
        dropExpired();
        lastUseTime = VerificationManager.getClock().now();
        useCount++;
        AdResponse<?> response = responses.poll();
        if (response != null) {
            counters.removedCount++;
        }
        return response;
    }

    public int size() {
        dropExpired();
        return responses.size();
    }

    public PoolCounters counters() {
        return counters;
    }

    public long creationTime() {
        return creationTime;
    }

    public long lastUseTime() {
        return lastUseTime;
    }

    public int useCount() {
        return useCount;
    }

    public String describe() {
        return "added " + counters.addedCount + ", removed " + counters.removedCount + ", uses " + useCount;
    }
}
