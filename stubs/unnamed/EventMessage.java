// Stand-in for a renamed Google Mobile Ads logging message: a client event, serialized for logging.
package unnamed;

public abstract class EventMessage extends BaseMessage {
    public abstract byte[] toBytes();

    public abstract static class Builder extends BaseMessage.Builder {
        public abstract Builder setCacheEvent(AdCacheEvent cacheEvent);
    }
}
