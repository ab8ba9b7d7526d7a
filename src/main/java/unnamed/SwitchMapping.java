/*
 * Builds a lookup table sized to Mode.all(), where the slots at FIRST-1, SECOND-1 and THIRD-1 get
 * 1, 2 and 3 and every other slot stays 0.
 */
package unnamed;

public final class SwitchMapping {

    public static final int[] ordinalToIndex;

    static {
        ordinalToIndex = new int[Mode.all().length];
        try {
            // A NoSuchFieldError for a missing constant is ignored, leaving that slot at 0.
            ordinalToIndex[Mode.FIRST -1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToIndex[Mode.SECOND -1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalToIndex[Mode.THIRD -1] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
