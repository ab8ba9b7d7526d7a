// Stand-in for a renamed Google Mobile Ads task observer interface.
package unnamed;

public interface SubscriptionEvents<T> {
    void onStart(ResultHolder<T, ?> holder);

    void onSuccess(ResultHolder<T, ?> holder);

    void onFinish(ResultHolder<T, ?> holder);

    void onError(ResultHolder<T, ?> holder, Throwable error);
}
