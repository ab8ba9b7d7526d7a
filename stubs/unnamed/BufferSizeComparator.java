// Stand-in for Volley's byte-array size order (renamed): shorter arrays first.
package unnamed;

import java.util.Comparator;

public final class BufferSizeComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] a, byte[] b) {
        return a.length - b.length;
    }
}
