package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class ImageFileHelper {

    /**
     * The file path behind a picture Uri: the path of a file Uri, the media store's path for a
     * content Uri when it has one, else the Uri itself as text.
     */
    public static String resolveFilePath(Context context, Uri uri) {
        // A file Uri already holds the path, so the media store is not queried.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for, which is why index 0 is read below.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            // not a media store Uri
        } finally {
            // Runs on every path, including the early return, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Callers may get back a Uri string rather than a file path.
        return uri.toString();
    }

    /**
     * Deletes a picture this app wrote to its cache folder for a layer, once the layer no longer
     * uses it; pictures anywhere else are left alone.
     */
    public static void releaseImage(Context context, Uri uri) {
        // Content Uris and other schemes are never deleted.
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return;
        }
        File file = new File(uri.getPath());
        // Only a file directly inside the cache folder is deleted. Files in subfolders or anywhere
        // else are kept.
        if (context.getCacheDir().equals(file.getParentFile())) {
            file.delete();
        }
    }
}
