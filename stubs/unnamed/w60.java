// Stand-in for the Google Mobile Ads AdListener under its shrunk name (not served here).
package unnamed;

public abstract class w60 {
    /** The load failed with the given error code. */
    public void g(int errorCode) {
    }
}
