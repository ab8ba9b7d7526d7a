// Stand-in for a renamed Google Mobile Ads async function: maps a value to a future.
package unnamed;

public interface AsyncTransform<I, O> {
    FutureResult<? extends O> apply(I input) throws Exception;
}
