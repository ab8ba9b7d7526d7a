// Stand-in for the renamed Google Mobile Ads ListenableFuture (the same future as c03/FutureResult).
package unnamed;

public interface ListenableFuture<V> extends FutureResult<V> {
}
