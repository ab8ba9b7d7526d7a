package unnamed;

import android.content.Context;
import android.os.Environment;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common.ColorSplash_AppController;

import java.io.File;
import java.util.ArrayList;

/**
 * Where the app keeps its files: the saved photos (a folder named after the app under Pictures),
 * the scratch folder, and the private folders downloads go to.
 */
public class Preferences {
    /**
     * Set by the splash from R.string.app_name; names the photo folder.
     */
    public static String appName = "Photo Editor";

    public static File getPhotoDirectory() {
        // Reads appName at call time. Calls made before the splash sets it use the default name.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName);
    }

    public static File getCacheDirectory() {
        File dir = ColorSplash_AppController.getAppContext().getCacheDir();
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        return dir;
    }

    /**
     * The files in the folder; none when it does not exist.
     */
    public static File[] listFilesIn(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or cannot be read.
        return files == null ? new File[0] : files;
    }

    /**
     * Absolute paths of the files downloaded into the private folder of that name.
     */
    public static ArrayList<String> getStringList(Context context, String folder) {
        ArrayList<String> list = new ArrayList<>();
        // getDir creates the folder when absent, so a first call gives an empty list.
        for (File file : listFilesIn(context.getDir(folder, Context.MODE_PRIVATE))) {
            list.add(file.getAbsolutePath());
        }
        return list;
    }

    /**
     * Puts the cached app and template settings back into SessionState.
     */
    public static void loadAll() {
        ActivityLauncher.loadAdSettings();
        ActivityLauncher.loadTemplateSettings();
    }
}
