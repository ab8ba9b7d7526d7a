// Stand-in for the renamed Google Mobile Ads pair of an ad request and its JSON; only its
// constructor is called.
package unnamed;

import org.json.JSONObject;

public final class AdRequestWithJson {
    public AdRequestWithJson(AdRequestInfo request, JSONObject json) {
    }
}
