// Stand-in for a renamed Google Mobile Ads ad web view.
package unnamed;

import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public interface AdWebView {
    void addEventListener(String event, EventListener<Object> listener);

    void removeEventListener(String event, EventListener<Object> listener);

    void dispatchEvent(String event, Map<String, ?> params);

    WebView getWebView();

    View getView();

    void attachVerification(ImpressionTracker session);
}
