/*
 * Handles rewarded ad requests: loadAd checks the ad unit, refuses while an earlier load is
 * unfinished, fills the shared request builder and starts loader with a factory that calls
 * createComponentBuilder for each request context. createComponentBuilder puts the app context,
 * request config, extra data and configuration into the component and registers a relay derived
 * from listener for clicks, loads, events, impressions, failures, app events and rewards. The
 * stored pendingLoad reports to a RewardedLoadCallback on the executor, and isLoading tells
 * whether it is still running.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzash;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedVideoLoader
implements AdRequestHandler<RewardedAd> {
    /**
     * Shared across requests, so each loadAd overwrites its ad unit, size and ad request before
     * building.
     */
    @GuardedBy(value="this")
    public final AdRequestBuilder2 requestBuilder;
    public final AdEventRelay listener;
    public final AdLoader<RewardedAdComponent, RewardedAd> loader;
    public final AdComponentFactory componentFactory;
    public final Executor executor;
    public final AdConfiguration configuration;
    @GuardedBy(value="this")
    public ListenableFuture<RewardedAd> pendingLoad;
    public final Context context;

    public RewardedVideoLoader(Context context, Executor executor, AdComponentFactory componentFactory, AdLoader<RewardedAdComponent, RewardedAd> loader, AdEventRelay listener, AdRequestBuilder2 requestBuilder, AdConfiguration configuration) {
        this.context = context;
        this.executor = executor;
        this.componentFactory = componentFactory;
        this.loader = loader;
        this.listener = listener;
        this.requestBuilder = requestBuilder;
        this.configuration = configuration;
    }

    public final RewardedComponentBuilder createComponentBuilder(RequestContext requestContext) {
        // The cast expects the RewardedRequestContext that loadAd creates; any other context type
        // throws ClassCastException.
        RewardedRequestContext rewardedContext = (RewardedRequestContext)requestContext;
        AdEventRelay relay = AdEventRelay.copyOf(this.listener);
        RewardedComponentBuilder componentBuilder = this.componentFactory.newRewardedBuilder();
        AdContext.Builder contextBuilder = new AdContext.Builder();
        contextBuilder.setContext(this.context);
        contextBuilder.setRequestConfig(rewardedContext.requestConfig);
        contextBuilder.setExtraData(rewardedContext.extraData);
        contextBuilder.setConfiguration(this.configuration);
        componentBuilder.setAdContext(contextBuilder.build());
        AdListenerRegistry.Builder registryBuilder = new AdListenerRegistry.Builder();
        registryBuilder.addClickListener(relay, this.executor);
        registryBuilder.addLoadListener(relay, this.executor);
        registryBuilder.addEventListener(relay, this.executor);
        registryBuilder.addImpressionListener(relay, this.executor);
        registryBuilder.addFailureListener(relay, this.executor);
        registryBuilder.addAppEventListener(relay, this.executor);
        // The reward listener is set without an executor, unlike the six listeners added above.
        registryBuilder.setRewardListener(relay);
        componentBuilder.setListenerRegistry(registryBuilder.build());
        return componentBuilder;
    }

    public static RewardedComponentBuilder componentBuilderFor(RewardedVideoLoader loader, RequestContext requestContext) {
        return loader.createComponentBuilder(requestContext);
    }

    public static AdEventRelay eventRelayOf(RewardedVideoLoader loader) {
        return loader.listener;
    }

    public static AdLoader loaderOf(RewardedVideoLoader loader) {
        return loader.loader;
    }

    @Override
    public final boolean isLoading() {
        ListenableFuture<RewardedAd> listenableFuture = this.pendingLoad;
        return listenableFuture != null && !listenableFuture.isDone();
    }

    @Override
    public final boolean loadAd(zzuh adRequest, String adUnitId, LoadParams params, LoadCallback<? super RewardedAd> callback) throws RemoteException {
        zzash rewardedRequest = new zzash(adRequest, adUnitId);
        // Extra data comes only from RewardedLoadParams; any other params give null.
        String extraData = params instanceof RewardedLoadParams ? ((RewardedLoadParams)params).extraData : null;
        // A null ad unit id fails early: the listener gets onLoadFailed(1) on the executor, loader
        // is not called and loadAd returns false.
        if (rewardedRequest.a_3 == null) {
            Log.error("Ad unit ID should not be null for rewarded video ad.");
            this.executor.execute(() -> this.listener.onLoadFailed(1));
            return false;
        }
        ListenableFuture<RewardedAd> pending = this.pendingLoad;
        // A call made while the previous load is still running is dropped with false, and its
        // callback is never invoked.
        if (pending != null && !pending.isDone()) {
            return false;
        }
        RequestContextUtils.configure(this.context, rewardedRequest.a.b_3);
        AdRequestBuilder2 builder = this.requestBuilder;
        builder.setAdUnitId(rewardedRequest.a_3);
        builder.setAdSize(zzuk.e());
        builder.setAdRequest(rewardedRequest.a);
        AdRequest2 config = builder.build();
        // A fresh context per call carries the built config and extra data, and the loader hands
        // it back to createComponentBuilder through the lambda.
        RewardedRequestContext requestContext = new RewardedRequestContext(null);
        requestContext.requestConfig = config;
        requestContext.extraData = extraData;
        this.pendingLoad = this.loader.load(new LoadRequest(requestContext), context -> this.createComponentBuilder(context));
        // The outcome is delivered to callback through RewardedLoadCallback on the executor;
        // returning true only means the load started.
        FutureUtils.addCallback(this.pendingLoad, new RewardedLoadCallback(this, callback, requestContext), this.executor);
        return true;
    }

    /**
     * Adds new_rewarded to knownAdIds of the request builder that every loadAd reuses.
     */
    public final void markNewRewarded() {
        this.requestBuilder.knownAdIds.add("new_rewarded");
    }

}
