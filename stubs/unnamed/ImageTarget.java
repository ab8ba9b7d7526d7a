// Stand-in for the image loader's Target interface (a renamed image-loading library, not served):
// receives a loaded bitmap instead of an ImageView.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageTarget {
    void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadedFrom from);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolder);
}
