// Stand-in for a renamed Google Mobile Ads logging message: an impression event.
package unnamed;

public final class ImpressionEvent implements ProtoMessage {
    public String packageName;
    public Type type;
    public BlockedImpression blockedImpression;

    public enum Type { BLOCKED_IMPRESSION }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ImpressionEvent event = new ImpressionEvent();

        public Builder setPackageName(String packageName) {
            event.packageName = packageName;
            return this;
        }

        public Builder setType(Type type) {
            event.type = type;
            return this;
        }

        public Builder setBlockedImpression(BlockedImpression.Builder blockedImpression) {
            event.blockedImpression = blockedImpression.build();
            return this;
        }

        public ImpressionEvent build() {
            return event;
        }
    }
}
