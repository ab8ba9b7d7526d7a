// Stand-in for protobuf's Writer (renamed): the tree's ValueWriter plus the bytes, group and
// message-set writes that unknown fields need.
package unnamed;

import java.io.IOException;

public interface FieldWriter extends ValueWriter {
    void writeBytes(int fieldNumber, ByteData value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;

    void writeMessageSetItem(int fieldNumber, Object value) throws IOException;
}
