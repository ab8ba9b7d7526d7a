// Stand-in for a renamed Google Mobile Ads request: the builder's values and a timeout.
package com.google.android.gms.internal.ads;

import unnamed.HttpRequestBuilder;

public final class zzdke {
    public final HttpRequestBuilder builder;
    public final int timeoutMs;

    public zzdke(HttpRequestBuilder builder, int timeoutMs) {
        this.builder = builder;
        this.timeoutMs = timeoutMs;
    }
}
