// Stand-in for ExoPlayer's C time conversions (renamed).
package unnamed;

public final class TimeUnits {
    public static long millisToMicros(long timeMs) {
        // Unlike ExoPlayer's C.msToUs, C.TIME_UNSET is multiplied too instead of passed through.
        return timeMs * 1000;
    }
}
