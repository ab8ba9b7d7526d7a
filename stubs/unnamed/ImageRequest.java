// Stand-in for the image loader's request builder (a renamed image-loading library, not served):
// an optional placeholder, then a background load delivered to an ImageView or an ImageTarget.
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

public class ImageRequest {
    public final ImageLoader loader;
    public final String path;
    public int placeholderRes;

    public ImageRequest(ImageLoader loader, String path) {
        this.loader = loader;
        this.path = path;
    }

    public ImageRequest placeholder(int drawableRes) {
        this.placeholderRes = drawableRes;
        return this;
    }

    /** Applies the request's options as set so far (this loader has no others). */
    public ImageRequest applyOptions() {
        return this;
    }

    public void into(final ImageView imageView) {
        REQUESTED.put(imageView, path);
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        into(new ImageTarget() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadedFrom from) {
                // A recycled view may have been given another path meanwhile.
                if (path != null && path.equals(REQUESTED.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(android.graphics.drawable.Drawable placeHolder) {
            }
        });
    }

    public void into(final ImageTarget target) {
        target.onPrepareLoad(null);
        if (path == null) {
            target.onBitmapFailed(null);
            return;
        }
        Bitmap cached = ImageLoader.cache.get(path);
        if (cached != null && !cached.isRecycled()) {
            target.onBitmapLoaded(cached, ImageLoader.LoadedFrom.MEMORY);
            return;
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    return loader.decode(path);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap == null) {
                    target.onBitmapFailed(null);
                    return;
                }
                ImageLoader.cache.put(path, bitmap);
                target.onBitmapLoaded(bitmap, path.startsWith("http") ? ImageLoader.LoadedFrom.NETWORK : ImageLoader.LoadedFrom.DISK);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The path last requested for each view. */
    public static final java.util.Map<ImageView, String> REQUESTED = new java.util.WeakHashMap<>();
}
