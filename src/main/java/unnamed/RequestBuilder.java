/*
 * Image request types whose every method throws NullPointerException unconditionally; Callback
 * adds nothing to Volley's Response.ErrorListener.
 */
package unnamed;

import android.widget.ImageView;

public class RequestBuilder {
    public Response request(String url, Callback callback, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        throw new NullPointerException();
    }

    public interface Callback
    extends com.android.volley.Response.ErrorListener {
    }

    /**
     * Non-static inner class, so each Response belongs to a RequestBuilder instance.
     */
    public class Response {
        public void close() {
            throw new NullPointerException();
        }

        public String getBody() {
            throw new NullPointerException();
        }
    }

}
