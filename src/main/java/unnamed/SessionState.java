package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

/**
 * Process-wide editor state shared through a lazily created singleton.
 */
public class SessionState {
    public static SessionState instance;
    public BackgroundInfo backgroundInfo;
    public Uri sourceUri;
    public Uri cropUri;
    public File cacheFile;
    public String cachePath;
    public String currentPath;
    public SelectableItem selectedItem = null;
    public EditorSettings settings = new EditorSettings();
    public int width = 0;
    public int height = 0;
    public int size = 0;
    public EditHistory history = new EditHistory();

    /**
     * Not synchronized; intended for use from a single thread.
     */
    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    /**
     * A zero width means unset and falls back to a 4:3 width from the base size, e.g. base 600
     * gives 800.
     */
    public int computeWidth(Activity app) {
        return width == 0 ? ScreenUtils.getBaseSize(app) * 4/3 : width;
    }

    /**
     * Zero means unset; falls back to the base size.
     */
    public int computeHeight(Activity app) {
        return height == 0 ? ScreenUtils.getBaseSize(app) : height;
    }

    public int computeSize(Activity app) {
        return size == 0 ? ScreenUtils.getBaseSize(app) : size;
    }
}
