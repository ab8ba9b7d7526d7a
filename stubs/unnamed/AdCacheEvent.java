// Stand-in for a renamed Google Mobile Ads logging message: an ad-cache hit.
package unnamed;

public final class AdCacheEvent implements ProtoMessage {
    public CacheEntry cacheEntry;

    public enum CacheType { IN_MEMORY }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AdCacheEvent event = new AdCacheEvent();

        public Builder setCacheEntry(CacheEntry.Builder cacheEntry) {
            event.cacheEntry = cacheEntry.build();
            return this;
        }

        public AdCacheEvent build() {
            return event;
        }
    }

    public static final class CacheEntry {
        public CacheType cacheType;
        public EntryDetails details;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final CacheEntry entry = new CacheEntry();

            public Builder setCacheType(CacheType cacheType) {
                entry.cacheType = cacheType;
                return this;
            }

            public Builder setDetails(EntryDetails.Builder details) {
                entry.details = details.build();
                return this;
            }

            public CacheEntry build() {
                return entry;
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
