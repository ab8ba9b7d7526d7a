// Stand-in for a renamed Google Mobile Ads JS engine failure.
package unnamed;

public final class JsonLoadException extends Exception {
    public JsonLoadException() {
    }

    public JsonLoadException(String message) {
        super(message);
    }
}
