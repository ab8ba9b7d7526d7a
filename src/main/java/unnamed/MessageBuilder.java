/*
 * Builder contract producing a ProtoMessage, with default instance, merging and cloning.
 */
package unnamed;

public interface MessageBuilder extends MessageOps, Cloneable {

    ProtoMessage getDefaultInstance();

    ProtoMessage build();

    MessageBuilder mergeFrom(ProtoMessage other);
}
