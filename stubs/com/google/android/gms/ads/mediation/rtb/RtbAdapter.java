// Stand-in for the Google Mobile Ads RTB mediation adapter base; adapters are loaded by class name.
package com.google.android.gms.ads.mediation.rtb;

public abstract class RtbAdapter {
}
