// Stand-in for a renamed Google Mobile Ads parcel (ad info handed to a stream callback).
package com.google.android.gms.internal.ads;

public final class zzaxp {
}
