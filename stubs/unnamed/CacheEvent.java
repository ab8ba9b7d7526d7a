// Stand-in for a renamed Google Mobile Ads logging message: an ad-pool event.
package unnamed;

public final class CacheEvent implements ProtoMessage {
    public PoolEvent poolEvent;

    public enum CacheType { IN_MEMORY }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final CacheEvent event = new CacheEvent();

        public Builder setPoolEvent(PoolEvent.Builder poolEvent) {
            event.poolEvent = poolEvent.build();
            return this;
        }

        public CacheEvent build() {
            return event;
        }
    }

    public static final class PoolEvent {
        public CacheType cacheType;
        public OfferEvent offerEvent;
        public TakeEvent takeEvent;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final PoolEvent event = new PoolEvent();

            public Builder setCacheType(CacheType cacheType) {
                event.cacheType = cacheType;
                return this;
            }

            public Builder setOfferEvent(OfferEvent.Builder offerEvent) {
                event.offerEvent = offerEvent.build();
                return this;
            }

            public Builder setTakeEvent(TakeEvent.Builder takeEvent) {
                event.takeEvent = takeEvent.build();
                return this;
            }

            public PoolEvent build() {
                return event;
            }
        }
    }

    public static final class OfferEvent {
        public int poolsCreated;
        public int poolsEvicted;
        public int addedCount;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final OfferEvent event = new OfferEvent();

            public Builder setPoolsCreated(int count) {
                event.poolsCreated = count;
                return this;
            }

            public Builder setPoolsEvicted(int count) {
                event.poolsEvicted = count;
                return this;
            }

            public Builder setAddedCount(int count) {
                event.addedCount = count;
                return this;
            }

            public OfferEvent build() {
                return event;
            }
        }
    }

    public static final class TakeEvent {
        public int removedCount;
        public int addedCount;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final TakeEvent event = new TakeEvent();

            public Builder setRemovedCount(int count) {
                event.removedCount = count;
                return this;
            }

            public Builder setAddedCount(int count) {
                event.addedCount = count;
                return this;
            }

            public TakeEvent build() {
                return event;
            }
        }
    }
}
