// Stand-in for a renamed Google Mobile Ads viewability listener.
package unnamed;

public interface ViewabilityListener {
    void onResult(ViewabilityState state);
}
