package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common.ColorSplash_AppController;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

/**
 * Addresses on the content server. Every one is built on a single setting, the string resource
 * content_server_url (the server's base URL, ending in "/").
 */
public class Constants {
    public static String BASE_URL;
    public static String appSettingsUrl;
    public static String templateSettingsUrl;
    public static String templateImagePath;
    public static String stickerImagePath;
    /**
     * Photo-in-photo packs lie directly under BASE_URL, so DownloadImagesTask's file names (the URL
     * minus BASE_URL) are plain names such as "1.demo.png".
     */
    public static String demoImagePath;
    public static String demoPrefix;
    /**
     * Frame grids load the thumbnail of each frame; the frame itself is what gets picked.
     */
    public static String PATH_TO_REPLACE;
    public static String PATH_REPLACEMENT;

    static {
        // This runs on the class's first use, so the app controller instance must exist by then.
        setBaseUrl(ColorSplash_AppController.getInstance().getString(R.string.content_server_url));
    }

    /**
     * Every derived address is rebuilt here, and assigning BASE_URL alone would leave them on the
     * old base. baseUrl must end in "/", since names are appended directly.
     */
    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
        appSettingsUrl = baseUrl + "app_settings.json";
        templateSettingsUrl = baseUrl + "templates.json";
        templateImagePath = baseUrl + "frames/";
        stickerImagePath = baseUrl + "stickers/";
        demoImagePath = baseUrl;
        demoPrefix = demoImagePath;
        // A frame address under frames/ maps to its thumbnail under frames/thumbs/. For example,
        // base+"frames/a.png" becomes base+"frames/thumbs/a.png".
        PATH_TO_REPLACE = templateImagePath;
        PATH_REPLACEMENT = baseUrl + "frames/thumbs/";
    }
}
