/*
 * Turns a synchronous Transformer into an AsyncTransform by running it at once and wrapping its
 * result in an already-completed future. Exceptions from the transformer are thrown directly, not
 * stored in the future.
 */
package unnamed;

public final class ResultMapper implements AsyncTransform {
    public final Transformer source;

    public ResultMapper(Transformer transformer) {
        this.source = transformer;
    }

    @Override
    public final FutureResult apply(Object input) throws Exception {
        return FutureUtils.immediateFuture(this.source.apply(input));
    }
}
