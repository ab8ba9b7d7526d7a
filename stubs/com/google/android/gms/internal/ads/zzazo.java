// Stand-in for a renamed Google Mobile Ads parcel (SDK version info): a = id, a_3.b = version.
package com.google.android.gms.internal.ads;

public final class zzazo {
    public String a;
    public int a_3;
    public int b;
}
