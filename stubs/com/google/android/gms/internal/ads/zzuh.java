// Stand-in for a renamed Google Mobile Ads parcel (ad request). Keeps what callers read:
// a_3 = birthday (ms), b = gender, a_5 = keywords, a_8 = location, b_3 = test device.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Keeps five of the constructor's arguments and drops the rest, then writes only those five in a
 * plain order rather than the library's safe-parcel layout.
 */
public final class zzuh implements Parcelable {
    public final long a_3;
    public final int b;
    public final List<String> a_5;
    public final Location a_8;
    public final boolean b_3;

    public zzuh(int version, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
            int childDirected, boolean manualImpressions, String publisherId, Parcelable searchRequest, Location location,
            String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions,
            String requestAgent, String requestPackage, boolean designedForFamilies, Parcelable adInfo,
            int underAgeOfConsent, String maxContentRating, List<String> neighboringUrls) {
        this.a_3 = birthday;
        this.b = gender;
        this.a_5 = keywords;
        this.a_8 = location;
        this.b_3 = isTestDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a_3);
        dest.writeInt(b);
        dest.writeStringList(a_5);
        dest.writeParcelable(a_8, flags);
        dest.writeInt(b_3 ? 1 : 0);
    }
}
