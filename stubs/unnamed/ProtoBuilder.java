// Stand-in for the protocol-buffer builder base of the renamed Google Mobile Ads logging messages:
// fills one message and hands it out on build.
package unnamed;

public abstract class ProtoBuilder<M> {
    protected final M message;

    protected ProtoBuilder(M message) {
        this.message = message;
    }

    /**
     * Hands out the same mutable object every call, whereas protobuf's built messages are
     * immutable.
     */
    public M build() {
        return message;
    }
}
