/*
 * IOException subtype built from an int; it carries no message.
 */
package unnamed;

import java.io.IOException;

public final class ResponseException2 extends IOException {
    public ResponseException2(int i) {
    }
}
