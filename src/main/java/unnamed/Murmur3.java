/*
 * Static hash helper. Full 4-byte blocks are read little-endian and mixed into the running hash,
 * the 1 to 3 leftover bytes are mixed once without the rotate-multiply-add step, and the length is
 * folded in before a final avalanche.
 */
package unnamed;

public class Murmur3
{
    // MurmurHash3 (x86, 32-bit) over data[offset, offset + length).
    public static int hash32(final byte[] data, final int offset, final int length, final int seed) {
        // End of the block range, rounded down to a multiple of 4: length 7 at offset 10 gives 14,
        // leaving 3 tail bytes.
        final int blockEnd = (length & 0xFFFFFFFC) + offset;
        int i = offset;
        int hash = seed;
        while (i < blockEnd) {
            // The top byte needs no mask, because the shift by 24 discards its sign-extended bits.
            final int block = ((data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8 | (data[i + 2] & 0xFF) << 16 | data[i + 3] << 24) * -862048943;
            hash = ((block << 15 | block >>> 17) * 461845907 ^ hash);
            final int mixed = (hash << 13 | hash >>> 19) * 5 + -430675100;
            i += 4;
            hash = mixed;
        }
        int tail = 0;
        // Cases fall through on purpose, so a 3-byte tail gathers bytes 2, 1 and 0. Length 0 skips
        // the switch, and the result then depends only on the seed.
        switch (length & 0x3) {
            case 3: {
                tail = ((data[blockEnd + 2] & 0xFF) << 16 | (data[blockEnd + 1] & 0xFF) << 8);
            }
            case 2: {
                tail |= (data[blockEnd + 1] & 0xFF) << 8;
            }
            case 1: {
                final int block = (data[blockEnd] & 0xFF | tail) * -862048943;
                hash = ((block >>> 17 | block << 15) * 461845907 ^ hash);
                break;
            }
        }
        final int mixed1 = hash ^ length;
        final int mixed2 = (mixed1 ^ mixed1 >>> 16) * -2048144789;
        final int mixed3 = (mixed2 ^ mixed2 >>> 13) * -1028477387;
        return mixed3 ^ mixed3 >>> 16;
    }
}
