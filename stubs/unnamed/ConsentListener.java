// Stand-in for the consent SDK's update listener (not served here).
package unnamed;

public interface ConsentListener {
    void onConsentInfoUpdated(ConsentInfo consentInfo);
}
