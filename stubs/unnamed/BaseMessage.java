// Stand-in for a renamed protocol-buffer message base with its builder.
package unnamed;

public abstract class BaseMessage implements ProtoMessage {
    public abstract static class Builder {
        public abstract BaseMessage build();
    }
}
