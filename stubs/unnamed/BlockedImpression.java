// Stand-in for a renamed Google Mobile Ads logging message: why an impression was blocked.
package unnamed;

public final class BlockedImpression implements ProtoMessage {
    public String adUnitId;
    public Reason reason;

    public enum Reason { BLOCKED_REASON_BACKGROUND }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends ProtoBuilder<BlockedImpression> {
        public Builder() {
            super(new BlockedImpression());
        }

        public Builder setAdUnitId(String adUnitId) {
            message.adUnitId = adUnitId;
            return this;
        }

        public Builder setReason(Reason reason) {
            message.reason = reason;
            return this;
        }
    }
}
