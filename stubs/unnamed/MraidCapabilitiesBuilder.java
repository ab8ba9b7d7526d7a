// Stand-in for the renamed Google Mobile Ads builder of MRAID capabilities.
package unnamed;

public final class MraidCapabilitiesBuilder {
    public boolean sms;
    public boolean tel;
    public boolean calendar;
    public boolean storePicture;
    public boolean inlineVideo;

    public static boolean getSms(MraidCapabilitiesBuilder builder) {
        return builder.sms;
    }

    public static boolean getTel(MraidCapabilitiesBuilder builder) {
        return builder.tel;
    }

    public static boolean getCalendar(MraidCapabilitiesBuilder builder) {
        return builder.calendar;
    }

    public static boolean getStorePicture(MraidCapabilitiesBuilder builder) {
        return builder.storePicture;
    }

    public static boolean getInlineVideo(MraidCapabilitiesBuilder builder) {
        return builder.inlineVideo;
    }
}
