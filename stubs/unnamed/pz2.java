// Stand-in for the renamed Google Mobile Ads futures helper: g gives a completed future.
package unnamed;

public final class pz2 {
    public static <V> c03<V> g(V value) {
        return FutureUtils.immediateFuture(value);
    }
}
