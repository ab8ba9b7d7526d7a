/*
 * Growable list of primitive longs backed by an array that starts with 32 slots. Adding to a full
 * array doubles its length. Reads are checked against size, not against the array length.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] data = new long[32];
    public int size;

    public LongList() {
        this(32);
    }

    public LongList(int initialCapacity) {
    }

    public final long get(int index) {
        // Slots at or past size hold no added values, so they are rejected. With size 3, get(5)
        // throws an exception whose message is "Invalid index 5, size is 3".
        if (index < 0 || index >= this.size) {
            int i = this.size;
            StringBuilder stringBuilder = new StringBuilder(46);
            stringBuilder.append("Invalid index ");
            stringBuilder.append(index);
            stringBuilder.append(", size is ");
            stringBuilder.append(i);
            throw new IndexOutOfBoundsException(stringBuilder.toString());
        }
        return this.data[index];
    }

    public final int size() {
        return this.size;
    }

    public final void add(long l) {
        // When full, the array grows to twice the current size: 32 slots become 64, then 128.
        if (this.size == this.data.length) {
            this.data = Arrays.copyOf(this.data, this.size << 1);
        }
        long[] array = this.data;
        int i = this.size;
        this.size = i + 1;
        array[i] = l;
    }
}
