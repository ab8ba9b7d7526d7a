package unnamed;

import android.app.Activity;
import android.os.Environment;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

/**
 * Names the folder of the saved photos for the "my creations" screen.
 */
public class CollageHelper {
    /**
     * The folder the savers write to (Preferences.getPhotoDirectory()), relative to the external
     * storage root.
     */
    public static String folderName = "";

    public static void init(Activity activity) {
        // The photo folder is named after the app, as when the splash has run.
        Preferences.appName = activity.getString(R.string.app_name);
        String root = Environment.getExternalStorageDirectory().getPath() + "/";
        String dir = Preferences.getPhotoDirectory().getPath();
        folderName = dir.startsWith(root) ? dir.substring(root.length()) : dir;
    }
}
