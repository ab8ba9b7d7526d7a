// Stand-in for a renamed Google Mobile Ads prefetch result (its name is lost in the tree): the
// prefetched response and the key it was requested under.
package unnamed;

public final class PrefetchEntry<T> {
    public AdResponse<T> response;
    public CacheEntryKey key;
}
