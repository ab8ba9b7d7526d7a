// Stand-in for protobuf-nano's FieldData (renamed): the value kept for one field number; copies
// and compares by that value.
package unnamed;

public class SparseEntry implements Cloneable {
    public Object value;

    @Override
    public SparseEntry clone() {
        try {
            return (SparseEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SparseEntry && java.util.Objects.equals(value, ((SparseEntry) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
