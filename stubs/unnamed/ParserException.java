// Stand-in for the renamed ExoPlayer parse failure.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException() {
    }

    public ParserException(String message) {
        super(message);
    }
}
