// Stand-in for a renamed Google Mobile Ads parcel (rewarded request): a = request, a_3 = ad unit id.
package com.google.android.gms.internal.ads;

public final class zzash {
    public final zzuh a;
    public final String a_3;

    public zzash(zzuh request, String adUnitId) {
        this.a = request;
        this.a_3 = adUnitId;
    }
}
