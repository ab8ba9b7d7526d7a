// Stand-in for a renamed Google Mobile Ads web view: dispatch sends a named event to the ad.
package unnamed;

import java.util.Map;

public interface WebViewBridge {
    void dispatch(String event, Map<String, ?> params);
}
