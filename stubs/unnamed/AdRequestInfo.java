// Stand-in for a renamed Google Mobile Ads ad configuration of a served ad.
package unnamed;

import org.json.JSONObject;

public class AdRequestInfo {
    public boolean enabled;
    public boolean trackingEnabled;
    public boolean verificationEnabled;
    public JSONObject requestParams = new JSONObject();
}
