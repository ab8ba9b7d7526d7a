/*
 * Consumer2 that reports a failure to a ResultObserver. It passes the holder's result and
 * metadata, read when accept runs, plus the stored Throwable.
 */
package unnamed;

public final class FailureCallback implements Consumer2 {
    public final ResultHolder target;
    public final Throwable error;

    public FailureCallback(ResultHolder result, Throwable error) {
        this.target = result;
        this.error = error;
    }

    @Override
    public final void accept(Object adapter) {
        // The argument must be a ResultObserver and the result a ResultType, or the casts throw
        // ClassCastException.
        ResultHolder result = this.target;
        ((ResultObserver) adapter).onFailure((ResultType) result.getResult(), result.getMetadata(), this.error);
    }
}
