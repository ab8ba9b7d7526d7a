// Stand-in for protobuf's unknown-field set of lite messages (renamed): (tag, value) pairs in the
// order stored. A value is a Long (varint, fixed64), an Integer (fixed32), ByteData (length-
// delimited) or a nested UnknownFieldData (group). The shared default instance is empty and frozen.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UnknownFieldData {
    private static final UnknownFieldData DEFAULT = new UnknownFieldData();
    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private boolean mutable = true;

    static {
        DEFAULT.makeImmutable();
    }

    public static UnknownFieldData getDefaultInstance() {
        return DEFAULT;
    }

    public static UnknownFieldData newInstance() {
        return new UnknownFieldData();
    }

    /** A new set with the fields of first followed by those of second. */
    public static UnknownFieldData merge(UnknownFieldData first, UnknownFieldData second) {
        UnknownFieldData merged = new UnknownFieldData();
        for (UnknownFieldData part : new UnknownFieldData[] {first, second}) {
            merged.tags.addAll(part.tags);
            merged.values.addAll(part.values);
        }
        return merged;
    }

    public void storeField(int tag, Object value) {
        if (!mutable) throw new UnsupportedOperationException();
        tags.add(tag);
        values.add(value);
    }

    public void makeImmutable() {
        mutable = false;
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            int tag = tags.get(i);
            Object value = values.get(i);
            size += varintSize(tag);
            switch (tag & 7) {
                case 0: size += varintSize((Long) value); break;
                case 1: size += 8; break;
                case 5: size += 4; break;
                case 2: size += varintSize(((ByteData) value).size()) + ((ByteData) value).size(); break;
                // Every wire type other than 0, 1, 2 and 5 is sized here as a group; protobuf's
                // UnknownFieldSetLite sizes only start-group (3) this way and throws
                // IllegalStateException for an invalid wire type.
                default: size += ((UnknownFieldData) value).getSerializedSize() + varintSize(tag);
            }
        }
        return size;
    }

    /** Size as message-set items: group start and end, type id field, message field (1 byte tags). */
    public int getSerializedSizeOfFields() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            int length = ((ByteData) values.get(i)).size();
            size += 4 + varintSize(tags.get(i) >>> 3) + varintSize(length) + length;
        }
        return size;
    }

    public void writeTo(FieldWriter writer) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            int number = tags.get(i) >>> 3;
            Object value = values.get(i);
            switch (tags.get(i) & 7) {
                case 0: writer.writeInt64(number, (Long) value); break;
                case 1: writer.writeFixed64(number, (Long) value); break;
                case 5: writer.writeFixed32(number, (Integer) value); break;
                case 2: writer.writeBytes(number, (ByteData) value); break;
                // Likewise any other wire type is written as a group here, whereas protobuf throws
                // for a wire type that is not start-group.
                default:
                    writer.writeStartGroup(number);
                    ((UnknownFieldData) value).writeTo(writer);
                    writer.writeEndGroup(number);
            }
        }
    }

    public void writeAsMessageSetTo(FieldWriter writer) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            writer.writeMessageSetItem(tags.get(i) >>> 3, values.get(i));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnknownFieldData && tags.equals(((UnknownFieldData) other).tags)
                && values.equals(((UnknownFieldData) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * tags.hashCode() + values.hashCode();
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) size++;
        return size;
    }

    private static int varintSize(int value) {
        return varintSize(value & 0xffffffffL);
    }
}
