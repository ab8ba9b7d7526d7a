// Stand-in for a renamed Google Mobile Ads parcel (ad load options of a request config).
package com.google.android.gms.internal.ads;

public final class zzach {
}
