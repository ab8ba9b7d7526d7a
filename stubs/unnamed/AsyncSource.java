// Stand-in for a renamed Google Mobile Ads signal source: produces a future value.
package unnamed;

public interface AsyncSource<T> {
    FutureResult<T> produce();
}
