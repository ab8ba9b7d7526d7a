// Stand-in for protobuf's UnknownFieldSchema (renamed): how a schema reads, builds, merges and
// writes a message's unknown fields (set and message typed as Object).
package unnamed;

import java.io.IOException;

public abstract class AbstractUnknownFieldSchema {
    public abstract void addGroupField(Object fields, int fieldNumber, Object group);

    public abstract void addLengthDelimitedField(Object fields, int fieldNumber, ByteData bytes);

    public abstract void addVarintField(Object fields, int fieldNumber, long value);

    public abstract void addFixed32Field(Object fields, int fieldNumber, int value);

    public abstract void addFixed64Field(Object fields, int fieldNumber, long value);

    public abstract Object getFromMessage(Object message);

    public abstract void setInMessage(Object message, Object fields);

    public abstract void setFromBuilder(Object builder, Object fields);

    public abstract Object getMutableFromMessage(Object message);

    public abstract int getSerializedSizeOfFields(Object fields);

    public abstract void writeTo(Object fields, FieldWriter writer) throws IOException;

    public abstract void writeAsMessageSetTo(Object fields, FieldWriter writer) throws IOException;

    public abstract Object toImmutable(Object fields);

    public abstract Object mergeUnknownFields(Object fields, Object other);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSize(Object fields);

    public abstract boolean hasExtensions(FieldReader reader);

    public abstract Object newEmptyUnknownFields();
}
