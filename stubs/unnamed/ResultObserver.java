// Stand-in for a renamed Google Mobile Ads observer of a task's start, success, finish and failure.
package unnamed;

public interface ResultObserver {
    void onStart(ResultHolder<?, ?> holder);

    void onSuccess(ResultHolder<?, ?> holder);

    void onFinish(ResultHolder<?, ?> holder);

    void onFailure(ResultType result, Object metadata, Throwable error);
}
