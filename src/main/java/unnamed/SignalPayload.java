/*
 * Parses a JSON object into the raw "params" string and a Bundle of string entries from
 * "signal_dictionary"; other keys are skipped. withBundle later attaches a Bundle serialized to
 * JSON.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class SignalPayload
{
    public final String paramsString;
    public String bundleJson;
    public Bundle params;
    
    public SignalPayload(final JsonReader jsonReader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        this.params = new Bundle();
        String nextString = "";
        Map<String, String> signals = new HashMap<String, String>();
        jsonReader.beginObject();
        // A repeated key replaces the earlier value. A null name becomes empty and is skipped like
        // any unknown key.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                nextName = "";
            }
            if (nextName.equals("params")) {
                nextString = jsonReader.nextString();
            }
            else if (nextName.equals("signal_dictionary")) {
                signals = JsonReaders.readStringMap(jsonReader);
            }
            else {
                jsonReader.skipValue();
            }
        }
        // Stays empty if "params" never appears.
        this.paramsString = nextString;
        jsonReader.endObject();
        // Entries are copied only after endObject, and ones with a null key or value are dropped.
        // The Bundle holds these signals, not the params string.
        for (final Map.Entry<String, String> entry : signals.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            this.params.putString(entry.getKey(), entry.getValue());
        }
    }
    
    /**
     * Returns this for chaining. A JSONException stores "{}" instead of failing.
     */
    public final SignalPayload withBundle(final Bundle bundle) {
        try {
            this.bundleJson = VerificationManager.getHelper().bundleToJson(bundle).toString();
        }
        catch (JSONException ex) {
            this.bundleJson = "{}";
        }
        return this;
    }
}
