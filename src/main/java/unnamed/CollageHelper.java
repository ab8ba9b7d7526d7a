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
     * storage root ("Pictures/<app name>" on a device).
     */
    public static String folderName = "";

    public static void init(Activity activity) {
        // The photo folder is named after the app, as when the splash has run.
        Preferences.appName = activity.getString(R.string.app_name);
        // Both paths are split on "/" and their shared leading segments dropped, and each leftover
        // root segment adds "../". For example, root /storage/emulated/0 and folder
        // /storage/emulated/0/Pictures/App give "Pictures/App".
        String[] root = Environment.getExternalStorageDirectory().getAbsolutePath().split("/");
        String[] dir = Preferences.getPhotoDirectory().getAbsolutePath().split("/");
        int common = 0;
        while (common < root.length && common < dir.length && root[common].equals(dir[common])) {
            common++;
        }
        StringBuilder name = new StringBuilder();
        for (int i = common; i < root.length; i++) {
            name.append("../");
        }
        for (int i = common; i < dir.length; i++) {
            // The last segment gets no trailing slash.
            name.append(dir[i]).append(i < dir.length - 1 ? "/" : "");
        }
        folderName = name.toString();
    }
}
