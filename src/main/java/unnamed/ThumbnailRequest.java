/*
 * Holds what is needed to show one item by name and to fetch its thumbnail on demand. No bitmap is
 * cached here.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

public class ThumbnailRequest {
    public String description;
    public int selectedCount = 0;
    public long bitmapId;
    public String name;
    public Activity activity;
    public int thumbnailSize;

    /**
     * unusedFlag and unusedText are accepted but not stored; selectedCount starts at 0.
     */
    public ThumbnailRequest(Activity activity, String name, String description, boolean unusedFlag, long id, int thumbnailSize, String unusedText) {
        this.name = name;
        this.description = description;
        this.activity = activity;
        this.bitmapId = id;
        this.thumbnailSize = thumbnailSize;
    }

    public String getName() {
        return this.name;
    }

    public Bitmap loadThumbnail() {
        // Each call goes back to ThumbnailHelper with the stored activity, bitmap id and size, so
        // repeated calls repeat the lookup.
        return ThumbnailHelper.getThumbnail(this.activity, this.bitmapId, this.thumbnailSize);
    }
}
