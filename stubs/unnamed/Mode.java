// Stand-in for the renamed enum (as ints 1..3, the optimizer's form) of CachePool's eviction rule:
// FIRST earliest created, SECOND least recently used, THIRD fewest uses; all() lists them.
package unnamed;

public final class Mode {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;

    public static int[] all() {
        return new int[] {FIRST, SECOND, THIRD};
    }
}
