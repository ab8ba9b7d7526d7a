// Stand-in for a renamed Google Mobile Ads parcel (ad size); e() is the full-screen size.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzuk implements Parcelable {
    public static zzuk e() {
        return new zzuk();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
