package unnamed;

import java.io.File;

/**
 * Where the single-photo editor writes its results.
 */
public class StorageUtils {
    /**
     * The app's photo folder, created when missing, so edited photos sit with the saved ones.
     */
    public static File getOutputDirectory() {
        File dir = Preferences.getPhotoDirectory();
        // mkdirs also returns false for a folder that already exists; its result is not used.
        dir.mkdirs();
        return dir;
    }
}
