// Stand-in for okio's ByteString (renamed): immutable bytes, ordered byte by byte as unsigned
// values, a prefix before the longer string.
package unnamed;

import java.util.Arrays;

public final class ByteString implements Comparable<ByteString> {
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public boolean startsWith(ByteString prefix) {
        return prefix.size() <= size() && Arrays.equals(Arrays.copyOf(data, prefix.size()), prefix.data);
    }

    @Override
    public int compareTo(ByteString other) {
        for (int i = 0; i < size() && i < other.size(); i++) {
            int a = data[i] & 0xff, b = other.data[i] & 0xff;
            if (a != b) return a < b ? -1 : 1;
        }
        return Integer.compare(size(), other.size());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // This stub always prints hex, where okio prints [size=0] for an empty string and [text=…]
        // for bytes that decode as readable UTF-8.
        StringBuilder hex = new StringBuilder("[hex=");
        for (byte b : data) hex.append(String.format("%02x", b & 0xff));
        return hex.append(']').toString();
    }
}
