/*
 * Holds parallel per-entry arrays of offsets, sizes, times and flags, which the constructor checks
 * are the same length, and finds sync entries near a time. Lookups binary-search timesUs, so it
 * must be sorted. They then walk backward or forward to the nearest entry whose flags have bit 0
 * set.
 */
package unnamed;

public final class SeekTable {
    public final int length;
    public final long[] offsetsUs;
    public final int[] sizes;
    public final int count;
    public final long[] timesUs;
    public final int[] flags;

    public SeekTable(final long[] offsetsUs, final int[] sizes, final int count, final long[] timesUs, final int[] flags) {
        Checks.checkArgument(sizes.length == timesUs.length);
        Checks.checkArgument(offsetsUs.length == timesUs.length);
        Checks.checkArgument(flags.length == timesUs.length);
        this.offsetsUs = offsetsUs;
        this.sizes = sizes;
        this.count = count;
        this.timesUs = timesUs;
        this.flags = flags;
        this.length = offsetsUs.length;
    }

    public final int getPreviousSyncIndex(final long n) {
        // Starts from the floor index binarySearchFloor gives for n and walks back. It returns -1
        // if no entry at or before that index is a sync entry.
        for (int i = Util.binarySearchFloor(this.timesUs, n, true, false); i >= 0; --i) {
            // Bit 0 of the flags marks a sync entry.
            if ((this.flags[i] & 0x1) != 0x0) {
                return i;
            }
        }
        return -1;
    }

    public final int getNextSyncIndex(final long n) {
        // Mirrors getPreviousSyncIndex, walking forward from the ceiling index to the end and
        // returning -1 if none qualify.
        for (int i = Util.binarySearchCeil(this.timesUs, n, true, false); i < this.timesUs.length; ++i) {
            if ((this.flags[i] & 0x1) != 0x0) {
                return i;
            }
        }
        return -1;
    }
}
