// Stand-in for Lottie's MiscUtils under its obfuscated name am: k() goes from a toward b by fraction.
package unnamed;

public final class am {
    public static int k(int a, int b, float fraction) {
        return (int) (a + fraction * (b - a));
    }
}
