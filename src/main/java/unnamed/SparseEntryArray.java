/*
 * Stores int keys and SparseEntry values in parallel arrays whose first size slots are in use,
 * with capacity fixed at construction. clone deep-copies the entries. equals and hashCode compare
 * keys and values slot by slot, so the same pairs in a different order count as different.
 */
package unnamed;

public final class SparseEntryArray implements Cloneable {
    public int[] keys;
    public SparseEntry[] values;
    public int size;

    static {
        new SparseEntry();
    }

    public SparseEntryArray() {
        this(10);
    }

    public SparseEntryArray(int size) {
        // Capacity comes from the smallest 2^i - 12 (i from 4 to 31) that holds size*4, divided by
        // 4; size 10 needs 40, and 2^6 - 12 = 52 is the first to fit, giving 13 slots, while size
        // 0 gives 4/4 = 1.
        int idealByteArraySize = size << 2;
        for (int i = 4; i < 32; i++) {
            if (idealByteArraySize <= (1 << i) - 12) {
                idealByteArraySize = (1 << i) - 12;
                break;
            }
        }
        int capacity = idealByteArraySize / 4;
        this.keys = new int[capacity];
        this.values = new SparseEntry[capacity];
        this.size = 0;
    }

    public final int getSize() {
        return this.size;
    }

    public final SparseEntry valueAt(int index) {
        return this.values[index];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int count = this.size;
        // The copy's capacity is recomputed from count rather than taken from the source capacity;
        // null slots stay null.
        SparseEntryArray clone = new SparseEntryArray(count);
        System.arraycopy(this.keys, 0, clone.keys, 0, count);
        for (int index = 0; index < count; index++) {
            if (this.values[index] != null) {
                clone.values[index] = (SparseEntry) this.values[index].clone();
            }
        }
        clone.size = count;
        return clone;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SparseEntryArray)) {
            return false;
        }
        SparseEntryArray otherArray = (SparseEntryArray) other;
        // Differing sizes return false before any slot is read.
        if (this.size != otherArray.size) {
            return false;
        }
        int[] ownKeys = this.keys;
        int[] otherKeys = otherArray.keys;
        int keyCount = this.size;
        int keyIndex = 0;
        while (true) {
            if (keyIndex >= keyCount) {
                break;
            } else if (ownKeys[keyIndex] != otherKeys[keyIndex]) {
                equal = false;
                break;
            } else {
                keyIndex++;
            }
        }
        if (!equal) {
            return false;
        }
        SparseEntry[] ownValues = this.values;
        SparseEntry[] otherValues = otherArray.values;
        int valueCount = this.size;
        int valueIndex = 0;
        while (true) {
            if (valueIndex >= valueCount) {
                break;
            } else if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                equal = false;
                break;
            } else {
                valueIndex++;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        for (int index = 0; index < this.size; index++) {
            // Example: one slot with key 3 and value hash h gives (17*31 + 3)*31 + h = 16430 + h.
            result = (((result * 31) + this.keys[index]) * 31) + this.values[index].hashCode();
        }
        return result;
    }
}
