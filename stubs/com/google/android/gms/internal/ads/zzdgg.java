// Stand-in for a renamed Google Mobile Ads ad-preload pool config: a_4 = format, c = slots per
// pool, d = time to live (s), b_3 = max pools, a_6 = name, f = eviction policy (1-based), a_7 = flags.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdgg {
    public final int a_4;
    public final int c;
    public final int d;
    public final int b_3;
    public final String a_6;
    public final int f;
    public final int a_7;

    public zzdgg(int format, int slots, int ttlSeconds, int maxPools, String name, int evictionPolicy, int flags) {
        this.a_4 = format;
        this.c = slots;
        this.d = ttlSeconds;
        this.b_3 = maxPools;
        this.a_6 = name;
        this.f = evictionPolicy;
        this.a_7 = flags;
    }

    /** Whether pool dumps are logged. */
    public static boolean b() {
        return Log.isLoggable("Ads", Log.DEBUG);
    }
}
