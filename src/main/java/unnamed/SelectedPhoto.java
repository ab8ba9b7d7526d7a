package unnamed;

import android.graphics.Bitmap;

/**
 * A picture handed to the layer editor together with the frame ratio it should open with.
 */
public class SelectedPhoto {
    public Bitmap bitmap;
    /**
     * Both fields are public and set by the caller; nothing here checks them.
     */
    public AspectRatio ratio;
}
