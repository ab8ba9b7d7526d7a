// Stand-in for a renamed Google Mobile Ads ad load failure.
package unnamed;

public final class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
