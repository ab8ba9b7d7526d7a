/*
 * On an impression, while the controller has an ad container, sends onSdkImpression with an empty
 * map to the primary web view, or else the secondary.
 */
package unnamed;

public final class ImpressionReporter implements AdEventListener2 {
    public final AdController adController;

    public final ImpressionGate gate;

    public ImpressionReporter(AdController adController, ImpressionGate gate) {
        this.adController = adController;
        this.gate = gate;
    }

    @Override
    public final void onImpression() {
        if (this.adController.getAdContainer() != null) {
            WebViewBridge primaryWebView = adController.getPrimaryWebView();
            WebViewBridge secondaryWebView = adController.getSecondaryWebView();
            WebViewBridge webView = null;
            if (primaryWebView != null) {
                webView = primaryWebView;
            } else if (secondaryWebView != null) {
                webView = secondaryWebView;
            }

            // The gate is asked first, so it is consulted even when neither web view exists.
            if (this.gate.shouldReport() && webView != null) {
                webView.dispatch("onSdkImpression", new JsonMap<>());
            }
        }
    }
}
