// Stand-in for a renamed Google Mobile Ads listener-set event: tells a ResultObserver a task started.
package unnamed;

public final class StartEvent<T> implements Consumer2 {
    public final ResultHolder<T, ?> holder;

    public StartEvent(ResultHolder<T, ?> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object observer) {
        ((ResultObserver) observer).onStart(holder);
    }
}
