// Stand-in for ExoPlayer's UnrecognizedInputFormatException (renamed): no extractor could read
// the stream at uri.
package unnamed;

import android.net.Uri;

public class UnrecognizedInputException extends ParserException {
    public final Uri uri;

    public UnrecognizedInputException(String message, Uri uri) {
        super(message);
        this.uri = uri;
    }
}
