/*
 * Recycles byte arrays of up to 4096 bytes. put stores a buffer in two lists: one in arrival order
 * and one kept sorted by SIZE_COMPARATOR. get hands out the first sorted buffer at least as long
 * as asked, or allocates a new one. trim drops the oldest buffers until the total fits the limit.
 * All three methods are synchronized on the pool, so trim inside put runs under the same lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {
    public static final Comparator<byte[]> SIZE_COMPARATOR = new BufferSizeComparator();

    public final List<byte[]> buffers = new ArrayList();

    public final List<byte[]> buffersBySize = new ArrayList(64);
    public int currentSize = 0;
    public final int sizeLimit;

    public ByteArrayPool(int i) {
        this.sizeLimit = 4096;
    }

    public final synchronized void put(byte[] bArr) {
        if (bArr != null) {
            if (bArr.length <= this.sizeLimit) {
                this.buffers.add(bArr);
                int binarySearch = Collections.binarySearch(this.buffersBySize, bArr, SIZE_COMPARATOR);
                if (binarySearch < 0) {
                    // A negative result means no equal entry exists, so it is turned into the
                    // insertion point; for example, -3 becomes index 2.
                    binarySearch = (-binarySearch) - 1;
                }
                this.buffersBySize.add(binarySearch, bArr);
                this.currentSize += bArr.length;
                trim();
            }
        }
    }

    public final synchronized byte[] get(int i) {
        for (int i2 = 0; i2 < this.buffersBySize.size(); i2++) {
            byte[] bArr = this.buffersBySize.get(i2);
            // The returned buffer may be longer than requested.
            if (bArr.length >= i) {
                this.currentSize -= bArr.length;
                this.buffersBySize.remove(i2);
                this.buffers.remove(bArr);
                return bArr;
            }
        }
        return new byte[i];
    }

    public final synchronized void trim() {
        while (this.currentSize > this.sizeLimit) {
            byte[] remove = this.buffers.remove(0);
            this.buffersBySize.remove(remove);
            this.currentSize -= remove.length;
        }
    }
}
