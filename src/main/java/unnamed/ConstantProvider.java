/*
 * Ignores its input and returns, on every call, the one future given to the constructor.
 */
package unnamed;

public final class ConstantProvider implements AsyncTransform {
    public final ListenableFuture result;

    public ConstantProvider(ListenableFuture result) {
        this.result = result;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
        return this.result;
    }
}
