// Stand-in for okio's Util (renamed): sneakyRethrow throws any Throwable, checked or not, as it is.
package unnamed;

public final class Util2 {
    public static void sneakyRethrow(Throwable t) {
        Util2.<Error>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
