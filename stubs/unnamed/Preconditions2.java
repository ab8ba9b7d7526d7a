// Stand-in for the renamed precondition helper: a null value fails with the message.
package unnamed;

public final class Preconditions2 {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
