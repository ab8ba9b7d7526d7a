/*
 * Interface for writing typed values under numbered fields, in the manner of a protocol buffer
 * writer. Each scalar kind has its own method, so callers choose the encoding by calling the
 * Int32, UInt32, Fixed32, SInt32 or SFixed32 form, or its 64-bit counterpart. Lists add a packed
 * switch, and objects go through a cd3 schema.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ValueWriter {
  /**
   * Every method takes the field number first, and the value is written under that key.
   */
  void writeInt32(int fieldNumber, int value) throws IOException;

  /**
   * UInt32 and UInt64 take Java's signed int and long, so values above the signed range arrive as
   * negative numbers. For example, 4294967295 is passed as -1.
   */
  void writeUInt32(int fieldNumber, int value) throws IOException;

  void writeFixed32(int fieldNumber, int value) throws IOException;

  void writeInt64(int fieldNumber, long value) throws IOException;

  void writeUInt64(int fieldNumber, long value) throws IOException;

  void writeFixed64(int fieldNumber, long value) throws IOException;

  void writeFloat(int fieldNumber, float value) throws IOException;

  void writeDouble(int fieldNumber, double value) throws IOException;

  /**
   * Enum values are passed as their int numbers.
   */
  void writeEnum(int fieldNumber, int value) throws IOException;

  void writeSFixed32(int fieldNumber, int value) throws IOException;

  void writeSFixed64(int fieldNumber, long value) throws IOException;

  void writeSInt32(int fieldNumber, int value) throws IOException;

  void writeSInt64(int fieldNumber, long value) throws IOException;

  void writeBoolean(int fieldNumber, boolean value) throws IOException;

  void writeString(int fieldNumber, String value) throws IOException;

  void writeGroup(int fieldNumber, Object value) throws IOException;

  /**
   * writeDeprecatedTag and writeDeprecatedInt take only a field number and no value.
   */
  @Deprecated
  void writeDeprecatedTag(int fieldNumber) throws IOException;

  @Deprecated
  void writeDeprecatedInt(int fieldNumber) throws IOException;

  /**
   * writeMessage takes a k93 directly, while writeObject needs a cd3 schema to write a value of
   * any type.
   */
  void writeMessage(int fieldNumber, k93 value) throws IOException;

  void writeObject(int fieldNumber, Object value, cd3 schema) throws IOException;

  @Deprecated
  void writeDeprecatedGroup(int fieldNumber, Object value, cd3 schema) throws IOException;

  /**
   * For each numeric list, packed chooses between one packed field and a separate entry per
   * element. String, message and object lists have no such switch.
   */
  void writeInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  void writeInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  void writeUInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  void writeFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws IOException;

  void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws IOException;

  void writeEnumList(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws IOException;

  void writeStringList(int fieldNumber, List<String> value) throws IOException;

  void writeMessageList(int fieldNumber, List<k93> value) throws IOException;

  void writeObjectList(int fieldNumber, List<?> value, cd3 schema) throws IOException;

  @Deprecated
  void writeDeprecatedObjectList(int fieldNumber, List<?> value, cd3 schema) throws IOException;

  <K, V> void writeMap(int fieldNumber, ac3<K, V> metadata, Map<K, V> map)
      throws IOException;

  int getSerializedSize();
}
