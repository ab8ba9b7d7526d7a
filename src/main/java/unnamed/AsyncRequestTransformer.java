/*
 * Turns a request object into a future: it fetches through RequestService, then maps the response
 * asynchronously with a ResponseMapper built from the same request, running on the given executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

import java.util.concurrent.Executor;

public final class AsyncRequestTransformer implements AsyncTransformer {
    public RequestService requestService;

    public Executor executor;

    public AsyncRequestTransformer(Executor executor, RequestService requestService){
        this.executor = executor;
        this.requestService = requestService;
    }

    @Override
    public final c03 transform(Object o) throws Exception {
        // Any input that is not a zzaqx fails here with ClassCastException.
        zzaqx request = (zzaqx) o;
        c03 future = requestService.fetch(request);
        ResponseMapper service = new ResponseMapper(request);
        return FutureUtils.transformAsync(future, service, executor);
    }
}
