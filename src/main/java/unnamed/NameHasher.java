/*
 * Hashes a space-separated string to at most four bytes. The words are first packed into an input
 * array whose layout depends on the word count. That array is then digested with the base class's
 * MessageDigest under its lock, and the digest is cut to its first four bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class NameHasher extends BaseHasher {
    public MessageDigest messageDigest;

    @Override
    public final byte[] hash(String str) {
        byte[] bytes;
        String[] split = str.split(" ");
        int i = 2;
        // A single word, including an empty input, gives its 32-bit hash as four little-endian
        // bytes.
        if (split.length == 1) {
            i = StringUtils2.hashUtf8(split[0]);
            ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            allocate.putInt(i);
            bytes = allocate.array();
        } else {
            int length = split.length;
            int i2 = i;
            if (length < 5) {
                bytes = new byte[(split.length << 1)];
                for (i2 = 0; i2 < split.length; i2++) {
                    int wordHash = StringUtils2.hashUtf8(split[i2]);
                    // Two to four words take two bytes each, low byte first. The hash is folded to
                    // 16 bits, so 0x12345678 gives 0x1234 ^ 0x5678 = 0x444C, stored as 0x4C, 0x44.
                    i = (wordHash >> 16) ^ (65535 & wordHash);
                    byte[] pair = {(byte) i, (byte) (i >> 8)};
                    i = i2 << 1;
                    bytes[i] = pair[0];
                    bytes[i + 1] = pair[1];
                }
            } else {
                bytes = new byte[split.length];
                for (i = 0; i < split.length; i++) {
                    i2 = StringUtils2.hashUtf8(split[i]);
                    // Five or more words take one byte each: the XOR of all four hash bytes, so
                    // 0x12345678 gives 0x78^0x56^0x34^0x12 = 0x08.
                    bytes[i] = (byte) ((((i2 & 255) ^ ((i2 >> 8) & 255)) ^ ((i2 >> 16) & 255)) ^ (i2 >> 24));
                }
            }
        }
        byte[] input = bytes;
        this.messageDigest = getMessageDigest();
        synchronized (this.lock) {
            // With no digest available, the result is an empty array rather than an exception.
            if (this.messageDigest == null) {
                return new byte[0];
            }
            this.messageDigest.reset();
            this.messageDigest.update(input);
            byte[] digest = this.messageDigest.digest();
            i = digest.length > 4 ? 4 : digest.length;
            bytes = new byte[i];
            System.arraycopy(digest, 0, bytes, 0, i);
            return bytes;
        }
    }
}
