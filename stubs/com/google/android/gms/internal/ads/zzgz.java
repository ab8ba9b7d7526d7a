// Stand-in for a renamed media format type bundled in Google Mobile Ads (a track format).
package com.google.android.gms.internal.ads;

public final class zzgz {
}
