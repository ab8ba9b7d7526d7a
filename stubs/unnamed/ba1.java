// Stand-in for mp4parser's IsoTypeReader under its obfuscated name ba1: a() is a byte as unsigned,
// c() reads an unsigned 16-bit big-endian value.
package unnamed;

import java.nio.ByteBuffer;

public final class ba1 {
    public static int a(byte b) {
        return b & 0xff;
    }

    public static int c(ByteBuffer bb) {
        // Follows the buffer's byte order; mp4parser always reads big-endian.
        return bb.getShort() & 0xffff;
    }
}
