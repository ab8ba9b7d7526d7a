// Stand-in for a renamed Google Mobile Ads future type (the same future as c03).
package unnamed;

public interface FutureResult<V> extends c03<V> {
}
