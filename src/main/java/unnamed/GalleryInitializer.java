package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Sets up the thumbnail cache that the gallery grids share; calling it again keeps the cache.
 */
public class GalleryInitializer {
    public static LruCache<Long, Bitmap> thumbnails;

    public static void init(Context context) {
        if (thumbnails == null) {
            // An eighth of the heap, counted in KB.
            int size = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
            thumbnails = new LruCache<Long, Bitmap>(size) {
                @Override
                protected int sizeOf(Long key, Bitmap value) {
                    // Counted in KB like the maximum size, so the cache holds up to an eighth of
                    // the heap in pixels. For example, a 256 MB heap gives 32768 KB.
                    return value.getByteCount() / 1024;
                }
            };
        }
    }
}
