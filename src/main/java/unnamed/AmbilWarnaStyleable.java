/*
 * Holds a styleable attribute array and its single entry's index.
 */
package unnamed;

public final class AmbilWarnaStyleable {
    public static final int AmbilWarnaPreference_supportsAlpha = 0;
    public static final int[] AmbilWarnaPreference = {2130969483};
}
