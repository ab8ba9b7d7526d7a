// Stand-in for the consent SDK (not served here): no consent server is reached, so no form is
// shown and the listener is told at once that consent is not required.
package unnamed;

import android.app.Activity;

public class ConsentManager {
    public static ConsentInfo consentInfo;

    public static void gatherConsent(Activity activity, ConsentListener listener) {
        consentInfo = new ConsentInfo(ConsentInfo.NOT_REQUIRED);
        listener.onConsentInfoUpdated(consentInfo);
    }
}
