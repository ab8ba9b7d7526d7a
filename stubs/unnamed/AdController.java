// Stand-in for a renamed Google Mobile Ads ad controller: its container and web views.
package unnamed;

import android.view.View;

public interface AdController {
    View getAdContainer();

    WebViewBridge getPrimaryWebView();

    WebViewBridge getSecondaryWebView();
}
