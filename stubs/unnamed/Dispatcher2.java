// Stand-in for the renamed dispatcher (origin unclear) that ResultConsumer reports to:
// deliverResult hands the result of a request to the callback waiting for it.
package unnamed;

public final class Dispatcher2 {
    @SuppressWarnings("unchecked")
    public static void deliverResult(Dispatcher2 owner, Request request, Result result, Object key, Callback callback) {
        callback.onSuccess(result);
    }
}
