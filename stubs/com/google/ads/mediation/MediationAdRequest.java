// Stand-in for the legacy Google Ads MediationAdRequest: the targeting handed to a mediation adapter.
package com.google.ads.mediation;

import android.location.Location;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

/**
 * The library exposes these values through getters such as getBirthday, not through public fields.
 */
public final class MediationAdRequest {
    public final Date birthday;
    public final AdRequest.Gender gender;
    public final Set<String> keywords;
    public final boolean isTesting;
    public final Location location;

    public MediationAdRequest(Date birthday, AdRequest.Gender gender, Set<String> keywords, boolean isTesting, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.location = location;
    }
}
