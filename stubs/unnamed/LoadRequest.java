// Stand-in for a renamed Google Mobile Ads load request: the request context and extras.
package unnamed;

import android.os.Bundle;

public final class LoadRequest {
    public final RequestContext context;
    public final Bundle extras;

    public LoadRequest(RequestContext context) {
        this(context, null);
    }

    public LoadRequest(RequestContext context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }
}
