// Stand-in for the renamed Google Mobile Ads rewarded load callback: hands a loaded ad to the
// caller's callback, reports a failure (code 0) to the loader's event relay.
package unnamed;

public final class RewardedLoadCallback implements Callback<RewardedAd> {
    public final RewardedVideoLoader loader;
    public final LoadCallback<? super RewardedAd> callback;
    public final RewardedRequestContext requestContext;

    public RewardedLoadCallback(RewardedVideoLoader loader, LoadCallback<? super RewardedAd> callback, RewardedRequestContext requestContext) {
        this.loader = loader;
        this.callback = callback;
        this.requestContext = requestContext;
    }

    @Override
    public void onSuccess(RewardedAd ad) {
        callback.onLoaded(ad);
    }

    @Override
    public void onFailure(Throwable error) {
        RewardedVideoLoader.eventRelayOf(loader).onLoadFailed(0);
    }
}
