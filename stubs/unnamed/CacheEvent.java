// Stand-in for a renamed Google Mobile Ads logging message: an ad-pool event.
package unnamed;

public final class CacheEvent implements ProtoMessage {
    public PoolEvent poolEvent;

    public enum CacheType { IN_MEMORY }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends ProtoBuilder<CacheEvent> {
        public Builder() {
            super(new CacheEvent());
        }

        public Builder setPoolEvent(PoolEvent.Builder poolEvent) {
            message.poolEvent = poolEvent.build();
            return this;
        }
    }

    public static final class PoolEvent {
        public CacheType cacheType;
        public OfferEvent offerEvent;
        public TakeEvent takeEvent;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder<PoolEvent> {
            public Builder() {
                super(new PoolEvent());
            }

            public Builder setCacheType(CacheType cacheType) {
                message.cacheType = cacheType;
                return this;
            }

            public Builder setOfferEvent(OfferEvent.Builder offerEvent) {
                message.offerEvent = offerEvent.build();
                return this;
            }

            public Builder setTakeEvent(TakeEvent.Builder takeEvent) {
                message.takeEvent = takeEvent.build();
                return this;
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

        public static final class Builder extends ProtoBuilder<OfferEvent> {
            public Builder() {
                super(new OfferEvent());
            }

            public Builder setPoolsCreated(int count) {
                message.poolsCreated = count;
                return this;
            }

            public Builder setPoolsEvicted(int count) {
                message.poolsEvicted = count;
                return this;
            }

            public Builder setAddedCount(int count) {
                message.addedCount = count;
                return this;
            }
        }
    }

    public static final class TakeEvent {
        public int removedCount;
        public int addedCount;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder<TakeEvent> {
            public Builder() {
                super(new TakeEvent());
            }

            public Builder setRemovedCount(int count) {
                message.removedCount = count;
                return this;
            }

            public Builder setAddedCount(int count) {
                message.addedCount = count;
                return this;
            }
        }
    }
}
