// Stand-in for a renamed Google Mobile Ads step that passes a fetched response on, for its request.
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

public final class ResponseMapper implements AsyncTransform<Object, Object> {
    public final zzaqx request;

    public ResponseMapper(zzaqx request) {
        this.request = request;
    }

    @Override
    public FutureResult<Object> apply(Object response) {
        return FutureUtils.immediateFuture(response);
    }
}
