// Stand-in for the renamed Google Mobile Ads event callback of a mediated ad: forwards ad events to
// the mediation callback.
package unnamed;

public class AdEventCallback {
    public final MediationCallback callback;

    public AdEventCallback(MediationCallback callback) {
        this.callback = callback;
    }
}
