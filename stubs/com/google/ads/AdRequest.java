// Stand-in for the legacy Google Ads AdRequest: the error codes and genders of mediation requests.
package com.google.ads;

public final class AdRequest {
    public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    public enum Gender { UNKNOWN, MALE, FEMALE }
}
