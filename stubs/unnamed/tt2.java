// Stand-in for a renamed Google Mobile Ads task: a future of its result.
package unnamed;

public interface tt2<V> extends c03<V> {
}
