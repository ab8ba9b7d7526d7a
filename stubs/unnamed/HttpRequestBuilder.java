// Stand-in for a renamed Google Mobile Ads request builder (named so here because the tree's
// RequestBuilder is another class): withTimeout builds the request.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdke;

public final class HttpRequestBuilder {
    public final Context context;
    public final int type;
    public final String url;
    public final String callback;
    public final String method;
    public final RequestParams params;

    public HttpRequestBuilder(Context context, int type, String url, String callback, String method, RequestParams params) {
        this.context = context;
        this.type = type;
        this.url = url;
        this.callback = callback;
        this.method = method;
        this.params = params;
    }

    public zzdke withTimeout(int timeoutMs) {
        return new zzdke(this, timeoutMs);
    }
}
