/*
 * Translates an internal ad request into the legacy mediation request type, and maps legacy error
 * enums to integer codes.
 */
package unnamed;

import com.google.ads.AdRequest;
import com.google.ads.mediation.MediationAdRequest;
import com.google.android.gms.internal.ads.zzuh;

import java.util.Date;
import java.util.HashSet;

public final class AdRequestConverter {

  public static MediationAdRequest toMediationRequest(zzuh request, boolean isTesting) {
    HashSet keywords = null;
    if (request.a_5 != null) {
      // Keywords are copied into a new set, and a null list stays null.
      keywords = new HashSet(request.a_5);
    }
    Date date = new Date(request.a_3);
    int g = request.b;
    AdRequest.Gender gender = AdRequest.Gender.UNKNOWN;
    // Code 2 gives FEMALE, 1 gives MALE, and any other value keeps UNKNOWN.
    switch (g) {
      case 2:
        gender = AdRequest.Gender.FEMALE;
        break;
      case 1:
        gender = AdRequest.Gender.MALE;
        break;
    }
    return new MediationAdRequest(date, gender, keywords, isTesting, request.a_8);
  }

  public static int toErrorCode(AdRequest.ErrorCode errorCode) {
    switch (errorCode) {
      case INVALID_REQUEST:
        return 1;
      case NETWORK_ERROR:
        return 2;
      case NO_FILL:
        return 3;
      // Any error not listed above maps to 0.
      default:
        return 0;
    }
  }
}
