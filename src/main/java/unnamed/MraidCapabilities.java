/*
 * Immutable set of five MRAID capability flags, copied from a builder at construction. toJson
 * writes them into a JSON object under the keys sms, tel, calendar, storePicture and inlineVideo.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class MraidCapabilities {

  public final boolean sms;

  public final boolean tel;

  public final boolean calendar;

  public final boolean storePicture;

  public final boolean inlineVideo;

  public MraidCapabilities(MraidCapabilitiesBuilder builder) {
    sms = MraidCapabilitiesBuilder.getSms(builder);
    tel = MraidCapabilitiesBuilder.getTel(builder);
    calendar = MraidCapabilitiesBuilder.getCalendar(builder);
    storePicture = MraidCapabilitiesBuilder.getStorePicture(builder);
    inlineVideo = MraidCapabilitiesBuilder.getInlineVideo(builder);
  }

  public MraidCapabilities(MraidCapabilitiesBuilder builder, MraidCapabilitiesMarker marker) {
    this(builder);
  }

  /**
   * Returns null instead of throwing when a put fails, so callers must handle a null result.
   */
  public final JSONObject toJson() {
    try {
      return new JSONObject()
          .put("sms", sms)
          .put("tel", tel)
          .put("calendar", calendar)
          .put("storePicture", storePicture)
          .put("inlineVideo", inlineVideo);
    } catch (JSONException e) {
      AdLogger.warn("Error occured while obtaining the MRAID capabilities.", e);
    }

    return null;
  }
}
