// Stand-in for ExoPlayer's Assertions (renamed): checkArgument rejects a false condition.
package unnamed;

public final class Checks {
    public static void checkArgument(boolean expression) {
        // Always checks here; ExoPlayer skips the check when its assertions flag is off.
        if (!expression) throw new IllegalArgumentException();
    }
}
