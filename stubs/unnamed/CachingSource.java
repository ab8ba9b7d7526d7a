// Stand-in for the renamed Google Mobile Ads caching source (a source, a time to live in ms, a
// clock); only its constructor is called.
package unnamed;

public final class CachingSource<T> {
    public CachingSource(CachedSource source, long ttlMillis, ClockSource clock) {
    }
}
