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

    public static final class Builder extends ProtoBuilder<ImpressionEvent> {
        public Builder() {
            super(new ImpressionEvent());
        }

        /**
         * Null is stored here, unlike a generated protobuf setter, which throws
         * NullPointerException.
         */
        public Builder setPackageName(String packageName) {
            message.packageName = packageName;
            return this;
        }

        public Builder setType(Type type) {
            message.type = type;
            return this;
        }

        public Builder setBlockedImpression(BlockedImpression.Builder blockedImpression) {
            message.blockedImpression = blockedImpression.build();
            return this;
        }
    }
}
