/*
 * Passes its superclass the text Response code: plus the code, for example Response code: 404.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseException extends HttpRequestException {
    public ResponseException(int responseCode, Map<String, List<String>> headerFields, DataSpec rawBody) {
        super("Response code: " + responseCode, rawBody, 1);
    }
}
