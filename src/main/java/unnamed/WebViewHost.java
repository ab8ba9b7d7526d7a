/*
 * Contract for a component that hosts a WebView inside an activity and reports page starts and
 * titles.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

public interface WebViewHost {

    void attach(Activity activity, WebView webView);

    void notifyTitle(String title, String url);

    void onPageStarted(WebView view, String url, Bitmap favIcon);

    WebView getWebView();

    View getView();


}
