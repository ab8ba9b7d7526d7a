// Stand-in for a renamed Google Mobile Ads parcel (adapter info read back from an RTB adapter).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaoe {
    public static final Parcelable.Creator<zzaoe> CREATOR = new Parcelable.Creator<zzaoe>() {
        @Override
        public zzaoe createFromParcel(Parcel in) {
            return new zzaoe();
        }

        @Override
        public zzaoe[] newArray(int size) {
            return new zzaoe[size];
        }
    };
}
