package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Tells the document providers' Uris apart, and tidies up after a picture that was not taken.
 */
public class UriUtils {

    /**
     * These compare the Uri's authority with the system providers' fixed names. A Uri without an
     * authority matches none of them.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Removes a file this app prepared for a picture that did not come back (an empty file Uri);
     * any other Uri is left alone.
     */
    public static void handleUri(Context context, Uri uri) {
        // Only file: Uris are touched; null, content: Uris and file Uris without a path return at
        // once.
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return;
        }
        File file = new File(uri.getPath());
        // A non-empty file holds a picture and stays. isFile also skips a missing path or a
        // folder.
        if (file.isFile() && file.length() == 0) {
            file.delete();
        }
    }
}
