// Stand-in for a renamed Google Mobile Ads ActiveView unit callback.
package unnamed;

import java.util.Map;

public interface ActiveViewCallback {
    void onUpdate(Map<String, String> params);

    void onUntrack();
}
