/*
 * Walks a request through an ordered list of interceptors: each chain object marks one position,
 * and proceed hands the interceptor at that position a new chain for the next one. Every proceed
 * call on a chain increments calls, which enforces rules once a connection is present: the host
 * and port must not change and each interceptor must call proceed exactly once. Responses coming
 * back are checked for null and for a missing body before being returned.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class InterceptorChain implements ChainInterceptor.Chain {
    public final List<ChainInterceptor> interceptors;
    public final Connection streamAllocation;
    public final HttpCodec httpCodec;
    public final HttpStream connection;
    public final int index;
    public final Request request;
    public final Call call;
    public final CallListener eventListener;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    /**
     * Counts proceed calls made on this chain object; only proceed2 changes it.
     */
    public int calls;

    public InterceptorChain(List<ChainInterceptor> interceptors, HttpCodec httpCodec, HttpStream connection, Connection streamAllocation, int index, Request request, Call call, CallListener eventListener, int connectTimeout, int readTimeout, int writeTimeout) {
        this.interceptors = interceptors;
        this.streamAllocation = streamAllocation;
        this.httpCodec = httpCodec;
        this.connection = connection;
        this.index = index;
        this.request = request;
        this.call = call;
        this.eventListener = eventListener;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public int connectTimeoutMillis() {
        return this.connectTimeout;
    }

    @Override
    public int readTimeoutMillis() {
        return this.readTimeout;
    }

    @Override
    public int writeTimeoutMillis() {
        return this.writeTimeout;
    }

    public Call call() {
        return this.call;
    }

    public StreamAllocator streamAllocation() {
        return this.streamAllocation;
    }

    public CallListener eventListener() {
        return this.eventListener;
    }

    public HttpStream connection() {
        return this.connection;
    }

    public HttpCodec httpCodec() {
        return this.httpCodec;
    }

    public Response proceed2(Request request, HttpCodec httpCodec, HttpStream connection, Connection streamAllocation) throws IOException {
        // Index equals size when the last interceptor calls proceed; with three interceptors,
        // interceptor 2 holds the chain at index 3, so its proceed call fails here.
        if (this.index >= this.interceptors.size()) {
            throw new AssertionError();
        } else {
            ++this.calls;
            if (this.connection != null && !this.streamAllocation.supportsUrl(request.url())) {
                // index - 1 is the interceptor that was handed this chain and is now calling
                // proceed on it.
                throw new IllegalStateException("network interceptor " + this.interceptors.get(this.index - 1) + " must retain the same host and port");
            } else if (this.connection != null && this.calls > 1) {
                throw new IllegalStateException("network interceptor " + this.interceptors.get(this.index - 1) + " must call proceed() exactly once");
            } else {
                // Timeouts, call and listener carry over unchanged; request, codec, connection and
                // allocation come from the arguments so an interceptor can replace them.
                InterceptorChain next = new InterceptorChain(this.interceptors, httpCodec, connection, streamAllocation, this.index + 1, request, this.call, this.eventListener, this.connectTimeout, this.readTimeout, this.writeTimeout);
                ChainInterceptor interceptor = this.interceptors.get(this.index);
                Response response = interceptor.intercept(next);
                // After the interceptor returns, next.calls shows how often it proceeded; the last
                // interceptor is exempt because it has no further chain to call.
                if (connection != null && this.index + 1 < this.interceptors.size() && next.calls != 1) {
                    throw new IllegalStateException("network interceptor " + interceptor + " must call proceed() exactly once");
                } else if (response == null) {
                    throw new NullPointerException("interceptor " + interceptor + " returned null");
                } else if (response.body() == null) {
                    throw new IllegalStateException("interceptor " + interceptor + " returned a response with no body");
                } else {
                    return response;
                }
            }
        }
    }

    @Override
    public Request request() {
        return this.request;
    }

    @Override
    public Response proceed3(Request request) throws IOException {
        // Keeps this chain's codec, connection and allocation and swaps only the request.
        return this.proceed2(request, this.httpCodec, this.connection, this.streamAllocation);
    }
}
