// Stand-in for a renamed Google Mobile Ads listener-set event: hands a viewability sample on.
package unnamed;

public final class ViewabilityNotifier implements Consumer2 {
    public final ViewabilityState state;

    public ViewabilityNotifier(ViewabilityState state) {
        this.state = state;
    }

    @Override
    public void accept(Object listener) {
        ((ViewabilityListener) listener).onResult(state);
    }
}
