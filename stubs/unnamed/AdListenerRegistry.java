// Stand-in for the renamed Google Mobile Ads listener registry of an ad: listeners by event kind,
// each with its executor, and one reward listener.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class AdListenerRegistry {
    public final Map<String, Map<AdEventRelay, Executor>> listeners;
    public final AdEventRelay rewardListener;

    private AdListenerRegistry(Builder builder) {
        this.listeners = builder.listeners;
        this.rewardListener = builder.rewardListener;
    }

    public static final class Builder {
        private final Map<String, Map<AdEventRelay, Executor>> listeners = new HashMap<>();
        private AdEventRelay rewardListener;

        private Builder add(String kind, AdEventRelay listener, Executor executor) {
            Map<AdEventRelay, Executor> ofKind = listeners.get(kind);
            if (ofKind == null) {
                ofKind = new LinkedHashMap<>();
                listeners.put(kind, ofKind);
            }
            ofKind.put(listener, executor);
            return this;
        }

        public Builder addClickListener(AdEventRelay listener, Executor executor) {
            return add("click", listener, executor);
        }

        public Builder addLoadListener(AdEventRelay listener, Executor executor) {
            return add("load", listener, executor);
        }

        public Builder addEventListener(AdEventRelay listener, Executor executor) {
            return add("event", listener, executor);
        }

        public Builder addImpressionListener(AdEventRelay listener, Executor executor) {
            return add("impression", listener, executor);
        }

        public Builder addFailureListener(AdEventRelay listener, Executor executor) {
            return add("failure", listener, executor);
        }

        public Builder addAppEventListener(AdEventRelay listener, Executor executor) {
            return add("appEvent", listener, executor);
        }

        public Builder setRewardListener(AdEventRelay listener) {
            this.rewardListener = listener;
            return this;
        }

        public AdListenerRegistry build() {
            return new AdListenerRegistry(this);
        }
    }
}
