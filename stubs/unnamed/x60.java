// Stand-in for the Google Mobile Ads native AdLoader under its shrunk name (not served here):
// a load never fills and reports error 3 (no fill) to the builder's w60 listener.
package unnamed;

import android.content.Context;

public class x60 {
    public final w60 listener;

    public x60(w60 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(y60 request) {
        // Unlike the real AdLoader, nothing loads; error 3 goes to the listener at once.
        if (listener != null) {
            listener.g(3);
        }
    }

    /** The builder: context and ad unit, the listeners for both native formats, the options. */
    public static class a {
        public final Context context;
        public final String adUnitId;
        public u70.a installListener;
        public v70.a contentListener;
        public w60 listener;
        public s70 options;

        public a(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public a b(u70.a installListener) {
            this.installListener = installListener;
            return this;
        }

        public a c(v70.a contentListener) {
            this.contentListener = contentListener;
            return this;
        }

        public a f(w60 listener) {
            this.listener = listener;
            return this;
        }

        public a g(s70 options) {
            this.options = options;
            return this;
        }

        public x60 a() {
            return new x60(listener);
        }
    }
}
