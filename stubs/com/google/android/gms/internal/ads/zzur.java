// Stand-in for a renamed Google Mobile Ads parcel (app-open options); a = orientation mode.
package com.google.android.gms.internal.ads;

public final class zzur {
    public int a;
}
