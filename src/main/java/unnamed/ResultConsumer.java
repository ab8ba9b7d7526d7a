/*
 * Hands each accepted value, cast to Result, to Dispatcher2.deliverResult together with the owner,
 * request, key and callback captured at construction.
 */
package unnamed;

public final class ResultConsumer implements Consumer {
    public final Dispatcher2 owner;
    public final Request dispatcherRequest;
    public final Object key;
    public final Callback callback;

    public ResultConsumer(final Dispatcher2 owner, final Request dispatcherRequest, final Object key, final Callback callback) {
        this.owner = owner;
        this.dispatcherRequest = dispatcherRequest;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        // An argument that is not a Result throws ClassCastException here.
        Dispatcher2.deliverResult(this.owner, this.dispatcherRequest, (Result) o, this.key, this.callback);
    }
}
