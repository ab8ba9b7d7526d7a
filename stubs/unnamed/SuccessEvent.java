// Stand-in for a renamed Google Mobile Ads listener-set event: tells a ResultObserver a task succeeded.
package unnamed;

public final class SuccessEvent<T> implements Consumer2 {
    public final ResultHolder<T, ?> holder;

    public SuccessEvent(ResultHolder<T, ?> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object observer) {
        ((ResultObserver) observer).onSuccess(holder);
    }
}
