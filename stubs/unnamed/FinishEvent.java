// Stand-in for a renamed Google Mobile Ads listener-set event: tells a ResultObserver a task finished.
package unnamed;

public final class FinishEvent<T> implements Consumer2 {
    public final ResultHolder<T, ?> holder;

    public FinishEvent(ResultHolder<T, ?> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object observer) {
        ((ResultObserver) observer).onFinish(holder);
    }
}
