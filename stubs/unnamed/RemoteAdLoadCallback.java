// Stand-in for the renamed Google Mobile Ads load callback of a RemoteAdHolder: stores a loaded ad
// and clears the loading flag.
package unnamed;

public final class RemoteAdLoadCallback {
    public final RemoteAdHolder holder;

    public RemoteAdLoadCallback(RemoteAdHolder holder) {
        this.holder = holder;
    }

    public void onAdLoaded(RemoteAdInfo ad) {
        synchronized (holder) {
            RemoteAdHolder.setRemoteAd(holder, ad);
            RemoteAdHolder.clearLoading(holder, false);
        }
    }

    public void onAdFailedToLoad() {
        synchronized (holder) {
            RemoteAdHolder.clearLoading(holder, false);
        }
    }
}
