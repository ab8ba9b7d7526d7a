// Stand-in for OkHttp's call (RealCall, renamed): the request it makes, and AsyncCall, its queued
// form that the Dispatcher runs and counts per host.
package unnamed;

import java.net.URI;

public class HttpCall {
    public final Request request;
    public final boolean forWebSocket;

    public HttpCall(Request request, boolean forWebSocket) {
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public abstract class AsyncCall implements Runnable {
        public HttpCall call() {
            return HttpCall.this;
        }

        public String host() {
            // URI.getHost gives null for some hosts, such as one with an underscore; OkHttp's
            // host() never gives null.
            return URI.create(request.url()).getHost();
        }
    }
}
