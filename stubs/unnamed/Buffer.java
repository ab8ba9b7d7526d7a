// Stand-in for okio's Buffer (renamed): a growable byte queue. Writes append at the end, reads and
// skips take from the front. completeSegmentByteCount counts the bytes that fill whole 8192-byte
// segments, so a partly filled last segment stays behind.
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Buffer implements FrameSource {
    public long size;
    private byte[] data = new byte[64];
    private int head;

    public long size() {
        return size;
    }

    public boolean exhausted() {
        return size == 0;
    }

    public long completeSegmentByteCount() {
        return size - size % 8192;
    }

    public Buffer writeBytesRange(byte[] source, int offset, int byteCount) {
        if (head + size + byteCount > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, (int) size + byteCount)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
        }
        System.arraycopy(source, offset, data, head + (int) size, byteCount);
        size += byteCount;
        return this;
    }

    public Buffer writeBytes(byte[] source) {
        return writeBytesRange(source, 0, source.length);
    }

    public int write(ByteBuffer source) {
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        writeBytes(bytes);
        return bytes.length;
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        // A byteCount above source's size throws IllegalArgumentException from take here, where
        // okio throws ArrayIndexOutOfBoundsException.
        writeBytes(source.take((int) byteCount));
    }

    public Buffer writeByteString(ByteString byteString) {
        return writeBytes(byteString.toByteArray());
    }

    public Buffer writeByte(int b) {
        return writeBytes(new byte[] {(byte) b});
    }

    public Buffer writeShort(int s) {
        return writeBytes(ByteBuffer.allocate(2).putShort((short) s).array());
    }

    public Buffer writeInt(int i) {
        return writeBytes(ByteBuffer.allocate(4).putInt(i).array());
    }

    public Buffer writeLong(long v) {
        return writeBytes(ByteBuffer.allocate(8).putLong(v).array());
    }

    public Buffer writeDecimalLong(long v) {
        return writeUtf8(Long.toString(v));
    }

    public Buffer writeUtf8(String string) {
        return writeBytes(string.getBytes(StandardCharsets.UTF_8));
    }

    public Buffer writeUtf8Range(String string, int beginIndex, int endIndex) {
        return writeUtf8(string.substring(beginIndex, endIndex));
    }

    /**
     * With fewer than four bytes left, take throws IllegalArgumentException here, where okio's
     * readInt throws EOFException.
     */
    public int readInt() {
        return ByteBuffer.wrap(take(4)).getInt();
    }

    @Override
    public void skip(long byteCount) throws EOFException {
        if (byteCount > size) throw new EOFException();
        take((int) byteCount);
    }

    @Override
    public void close() {
    }

    private byte[] take(int byteCount) {
        if (byteCount > size) throw new IllegalArgumentException("size < " + byteCount + ": " + size);
        byte[] bytes = Arrays.copyOfRange(data, head, head + byteCount);
        head += byteCount;
        size -= byteCount;
        return bytes;
    }
}
