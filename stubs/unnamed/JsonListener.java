// Stand-in for a renamed Google Mobile Ads JS engine response listener.
package unnamed;

import org.json.JSONObject;

public interface JsonListener {
    void onJson(JSONObject json);

    void onText(String text);
}
