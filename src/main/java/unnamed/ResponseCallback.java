package unnamed;

import java.io.IOException;

/**
 * Result of an asynchronous HTTP call: exactly one method is expected per call.
 */
public interface ResponseCallback {
    void onFailure(HttpCall call, IOException exception);

    void onResponse(HttpCall call, Response response) throws IOException;
}
