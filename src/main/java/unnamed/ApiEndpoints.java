/*
 * Composes the app's server URLs once, when the class is first initialized. baseUrl becomes
 * Constants.BASE_URL plus "api/", and each endpoint is baseUrl plus a script name or a data/
 * folder path. Only baseUrl and imageUploadURL are kept in static fields; the rest live as locals
 * of the static block, and playStoreUrl is a fixed prefix.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;

public class ApiEndpoints {
    /**
     * Ends at "id=", so appending a package name yields that app's store page link.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    /**
     * Reading this through the class runs the static block first, so readers get baseUrl +
     * "image_upload_1.php" instead of the null default.
     */
    public static String imageUploadURL;
    public static String baseUrl;

    static {
        baseUrl = "";
        Integer.valueOf(20);
        Integer.valueOf(30);
        Integer.valueOf(20);
        imageUploadURL = null;
        new ArrayList<String>();
        // For a storage root of /storage/emulated/0 this gives /storage/emulated/0/ImageStudio/.
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImageStudio/";

        // Both branches take the content server's base URL (Constants) with the api/ folder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            baseUrl = Constants.BASE_URL + "api/";
        else
            baseUrl = Constants.BASE_URL + "api/";

        String f = baseUrl + "data/info/cut.png";
        f = baseUrl + "data/info/mphh_colorsplash_splash.png";

        String registerURL = baseUrl + "reg_user_2.php";
        String animationURL = baseUrl + "get_animation.php";
        String stickerFrameUrl = baseUrl + "get_sticker_frames.php";
        // Folder URLs end in "/" so a file name can be appended directly, while script URLs end in
        // .php.
        String mirror_button_url = baseUrl + "data/mirror_button/";
        String mirror_3d_button_url = baseUrl + "data/mirror_3d_button/";
        String mirror_3d_url = baseUrl + "data/mirror_3d/";
        String pattern_button_url = baseUrl + "data/pattern/";
        String pattern_all_url = baseUrl + "data/pattern_all/";
        String pattern_3_url = baseUrl + "data/pattern_3/";
        String filter_source_url = baseUrl + "data/filter_thumb/";
        String texture_thumb_url = baseUrl + "data/texture_thumb/";
        String texture_source_url = baseUrl + "data/texture/";
        String overlay_thumb_url = baseUrl + "data/overlay_thumb/";
        String overlay_url = baseUrl + "data/overlay/";
        String collage_thumb_url = baseUrl + "data/border_thumb/";
        String collage_url = baseUrl + "data/border/";
        String single_template_url = baseUrl + "data/collage/";
        String data_url = baseUrl + "data/";
        String data_root_url = baseUrl + "data/";
        String userSyncURL = baseUrl + "sync_user_info.php";
        String likeSyncURL = baseUrl + "get_all_likes.php";
        // This URL, like the save-comment URL, already carries a query string, so extra parameters
        // must be joined with & rather than ?.
        String registrationURL = baseUrl + "register.php?t=6446";
        imageUploadURL = baseUrl + "image_upload_1.php";
        String stickerUploadURL = baseUrl + "sticker_upload.php";
        String bitmapUploadURL = baseUrl + "bitmap_upload.php";
        String fileUploadURL = baseUrl + "file_upload1.php";
        String maskItemsURL = baseUrl + "get_mask_items.php";
        String saveCommentURL = baseUrl + "save_photo_comment.php?t=6446";
        String photoCommentURL = baseUrl + "get_photo_comments.php";
        String profileFollowURL = baseUrl + "profile_follow_unfollow.php";
    }
}
