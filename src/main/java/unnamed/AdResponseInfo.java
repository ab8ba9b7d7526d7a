/*
 * Holder for one ad response, with a getter for each field: its request id, the ad unit id copied
 * from the server request, a title, a JSON payload and an enabled flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazo;

import org.json.JSONObject;

public final class AdResponseInfo {

    public final JSONObject json;
    public final String adUnitId;
    public final String requestId;
    public final String title;
    public final boolean enabled;

    public AdResponseInfo(String requestId, zzazo serverRequest, String title, JSONObject json, boolean flag, boolean enabled) {
        // Only the server request's id is kept, not the request itself.
        this.adUnitId = serverRequest.a;
        // The JSON object is stored by reference, so changes made through getJson are seen by
        // everyone holding it.
        this.json = json;
        this.requestId = requestId;
        this.title = title;
        this.enabled = enabled;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final JSONObject getJson() {
        return json;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getTitle() {
        return title;
    }
    public final boolean isEnabled() {
        return enabled;
    }
}
