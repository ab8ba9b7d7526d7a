/*
 * Adapts UnknownFieldData for a generic schema. The add methods store raw values under protobuf
 * wire tags. The get and set methods move the container in and out of a LiteMessage's
 * unknownFields field. The remaining methods forward size, write, merge and freeze operations to
 * the container. Use getMutableFromMessage before writing, since a message may still hold the
 * shared default instance.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSchema extends AbstractUnknownFieldSchema
{
    public static void setUnknownFields(final Object o, final UnknownFieldData unknownFields) {
        ((LiteMessage)o).unknownFields = unknownFields;
    }
    
    /**
     * A tag is fieldNumber shifted left by 3 with the wire type in the low bits. Here the type is
     * 3 (start group), so field 4 gets tag 35.
     */
    @Override
    public final void addGroupField(final Object o, final int fieldNumber, final Object group) {
        ((UnknownFieldData)o).storeField(fieldNumber << 3 | 0x3, (UnknownFieldData)group);
    }
    
    /**
     * Wire type 2 (length-delimited): field 5 gives tag 42.
     */
    @Override
    public final void addLengthDelimitedField(final Object o, final int fieldNumber, final ByteData bytes) {
        ((UnknownFieldData)o).storeField(fieldNumber << 3 | 0x2, bytes);
    }
    
    /**
     * Wire type 0 (varint) leaves the low bits zero: field 5 gives tag 40.
     */
    @Override
    public final void addVarintField(final Object o, final int fieldNumber, final long value) {
        ((UnknownFieldData)o).storeField(fieldNumber << 3, value);
    }
    
    /**
     * Wire type 5 (32-bit): field 1 gives tag 13.
     */
    @Override
    public final void addFixed32Field(final Object o, final int fieldNumber, final int value) {
        ((UnknownFieldData)o).storeField(fieldNumber << 3 | 0x5, value);
    }
    
    /**
     * Wire type 1 (64-bit): field 1 gives tag 9.
     */
    @Override
    public final void addFixed64Field(final Object o, final int fieldNumber, final long value) {
        ((UnknownFieldData)o).storeField(fieldNumber << 3 | 0x1, value);
    }
    
    @Override
    public final Object getFromMessage(final Object o) {
        return ((LiteMessage)o).unknownFields;
    }
    
    @Override
    public final void setInMessage(final Object o, final Object fields) {
        setUnknownFields(o, (UnknownFieldData)fields);
    }
    
    @Override
    public final void setFromBuilder(final Object o, final Object fields) {
        setUnknownFields(o, (UnknownFieldData)fields);
    }
    
    /**
     * Copy-on-write: a message still holding the shared default instance gets a fresh container,
     * so additions never modify the default.
     */
    @Override
    public final Object getMutableFromMessage(final Object o) {
        UnknownFieldData unknownFields = ((LiteMessage)o).unknownFields;
        if (unknownFields == UnknownFieldData.getDefaultInstance()) {
            setUnknownFields(o, unknownFields = UnknownFieldData.newInstance());
        }
        return unknownFields;
    }
    
    @Override
    public final int getSerializedSizeOfFields(final Object o) {
        return ((UnknownFieldData)o).getSerializedSizeOfFields();
    }
    
    @Override
    public final void writeTo(final Object o, final FieldWriter writer) throws IOException {
        ((UnknownFieldData)o).writeTo(writer);
    }
    
    @Override
    public final void writeAsMessageSetTo(final Object o, final FieldWriter writer) throws IOException {
        ((UnknownFieldData)o).writeAsMessageSetTo(writer);
    }
    
    @Override
    public final Object toImmutable(final Object o) {
        final UnknownFieldData fields = (UnknownFieldData)o;
        fields.makeImmutable();
        return fields;
    }
    
    /**
     * An empty other (equal to the default) returns the first container unchanged. Otherwise merge
     * builds the result.
     */
    @Override
    public final Object mergeUnknownFields(final Object o, final Object other) {
        final UnknownFieldData fields = (UnknownFieldData)o;
        final UnknownFieldData otherFields = (UnknownFieldData)other;
        return otherFields.equals(UnknownFieldData.getDefaultInstance()) ? fields : UnknownFieldData.merge(fields, otherFields);
    }
    
    @Override
    public final void makeImmutable(final Object o) {
        ((LiteMessage)o).unknownFields.makeImmutable();
    }
    
    @Override
    public final int getSerializedSize(final Object o) {
        return ((UnknownFieldData)o).getSerializedSize();
    }
    
    /**
     * Returns false: this schema reports no extensions.
     */
    @Override
    public final boolean hasExtensions(final FieldReader reader) {
        return false;
    }
    
    @Override
    public final Object newEmptyUnknownFields() {
        return UnknownFieldData.newInstance();
    }
}
