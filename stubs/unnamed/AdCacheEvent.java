// Stand-in for a renamed Google Mobile Ads logging message: an ad-cache hit.
package unnamed;

public final class AdCacheEvent implements ProtoMessage {
    public CacheEntry cacheEntry;

    public enum CacheType { IN_MEMORY }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends ProtoBuilder<AdCacheEvent> {
        public Builder() {
            super(new AdCacheEvent());
        }

        public Builder setCacheEntry(CacheEntry.Builder cacheEntry) {
            message.cacheEntry = cacheEntry.build();
            return this;
        }
    }

    public static final class CacheEntry {
        public CacheType cacheType;
        public EntryDetails details;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder<CacheEntry> {
            public Builder() {
                super(new CacheEntry());
            }

            public Builder setCacheType(CacheType cacheType) {
                message.cacheType = cacheType;
                return this;
            }

            public Builder setDetails(EntryDetails.Builder details) {
                message.details = details.build();
                return this;
            }
        }
    }

    public static final class EntryDetails {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public EntryDetails build() {
                return new EntryDetails();
            }
        }
    }
}
