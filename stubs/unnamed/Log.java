// Stand-in for the renamed Google Mobile Ads logger (tag "Ads").
package unnamed;

public final class Log {
    public static void error(String message) {
        android.util.Log.e("Ads", message);
    }
}
