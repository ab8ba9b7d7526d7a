/*
 * Turns each of four lifecycle callbacks into an event object that wraps the result holder, and
 * hands it to the dispatch method inherited from ObserverBase. ObserverBase is constructed with
 * the given set of factories. An error becomes a FailureCallback carrying both the holder and the
 * throwable.
 */
package unnamed;

import java.util.Set;

public final class SubscriptionEventObserver extends ObserverBase<ResultObserver> implements SubscriptionEvents<ResultType>{

	public SubscriptionEventObserver(final Set<ElementFactory<ResultObserver>> set) {
		super(set);
	}

	@Override
	public final void onStart(final ResultHolder<ResultType, ?> holder) {
		this.dispatch(new StartEvent<ResultType>(holder));
	}
	  
	@Override
	public final void onSuccess(final ResultHolder<ResultType, ?> holder) {
		this.dispatch(new SuccessEvent<ResultType>(holder));
	}
	  
	@Override
	public final void onFinish(final ResultHolder<ResultType, ?> holder) {
		this.dispatch(new FinishEvent<ResultType>(holder));
	}
	  
	@Override
	public final void onError(final ResultHolder<ResultType, ?> holder, final Throwable throwable) {
		this.dispatch(new FailureCallback(holder, throwable));
	}
}
