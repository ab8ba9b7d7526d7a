// Stand-in for protobuf's GeneratedMessageLite (renamed): a message keeps the fields it could not
// parse, the shared empty set until one is stored.
package unnamed;

public abstract class LiteMessage {
    public UnknownFieldData unknownFields = UnknownFieldData.getDefaultInstance();
}
