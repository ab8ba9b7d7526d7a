// Stand-in for the renamed Google Mobile Ads service registry (clock, helpers, error reporter) and
// ad verification. No verification SDK is part of this build: no context is supported and no
// session is created.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerificationManager {
    private static final VerificationManager INSTANCE = new VerificationManager();

    public interface Clock {
        long now();
    }

    public interface Helper {
        JSONObject bundleToJson(Bundle bundle) throws JSONException;
    }

    public interface Reporter {
        void reportException(Throwable error, String message);
    }

    public static Clock getClock() {
        return System::currentTimeMillis;
    }

    public static Helper getHelper() {
        return bundle -> {
            JSONObject json = new JSONObject();
            for (String key : bundle.keySet()) {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            }
            return json;
        };
    }

    public static Reporter getReporter() {
        return (error, message) -> Logger.error(message, error);
    }

    public static VerificationManager getInstance() {
        return INSTANCE;
    }

    public static void initialize() {
    }

    public static void verify() {
    }

    public boolean isContextSupported(Context context) {
        return false;
    }

    public ImpressionTracker createSession(String key, WebView webView, String customReferenceData, String sessionType, String videoEventsOwner) {
        return null;
    }

    public void registerAdView(ImpressionTracker session, View view) {
    }

    public void startSession(ImpressionTracker session) {
    }
}
