// Stand-in for protobuf's Reader (renamed); used as a type only.
package unnamed;

public interface FieldReader {
}
