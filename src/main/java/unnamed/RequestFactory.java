/*
 * Builds an HttpRequestBuilder from the context, URL, callback, type and params, with a 50000
 * timeout.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdke;

public final class RequestFactory {
    public static zzdke createRequest(Context context, int i, String url, String callback, String type, RequestParams params) {
        return new HttpRequestBuilder(context, 1, url,
                callback, type, params).withTimeout(50000);
    }
}
