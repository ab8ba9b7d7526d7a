// Stand-in for a renamed Google Mobile Ads parcel (native ad options of a request config).
package com.google.android.gms.internal.ads;

public final class zzahl {
}
