// Stand-in for a renamed Google Mobile Ads parcel (ad response read back from the request service).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaqk {
    public static final Parcelable.Creator<zzaqk> CREATOR = new Parcelable.Creator<zzaqk>() {
        @Override
        public zzaqk createFromParcel(Parcel in) {
            return new zzaqk();
        }

        @Override
        public zzaqk[] newArray(int size) {
            return new zzaqk[size];
        }
    };
}
