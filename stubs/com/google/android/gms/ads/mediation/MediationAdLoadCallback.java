// Stand-in for the Google Mobile Ads mediation load callback: onSuccess returns the ad's event callback.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<AdT, CallbackT> {
    CallbackT onSuccess(AdT ad);

    void onFailure(String error);
}
