// Stand-in for android.net.http.AndroidHttpClient, the framework's Apache HttpClient wrapper that left
// the SDK with API 23 (it lives on only in the org.apache.http.legacy library, which is not served).
// Only RequestQueueHolder's branch for SDK < 9 names it; the client keeps the user agent it is made with.
package android.net.http;

import org.apache.http.client.HttpClient;

public final class AndroidHttpClient implements HttpClient {
    public final String userAgent;

    private AndroidHttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }
}
