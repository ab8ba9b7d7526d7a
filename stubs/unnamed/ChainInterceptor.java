// Stand-in for OkHttp's Interceptor (renamed; the tree's own Interceptor is its authenticator):
// intercept answers the chain's request, usually by calling proceed3 on the chain.
package unnamed;

import java.io.IOException;

public interface ChainInterceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        Response proceed3(Request request) throws IOException;

        int connectTimeoutMillis();

        int readTimeoutMillis();

        int writeTimeoutMillis();
    }
}
