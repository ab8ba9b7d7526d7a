// Stand-in for a renamed image-loading library (not served): loads asset ("file:///android_asset/"),
// file, content and http(s) images off the UI thread, keeps decoded bitmaps in a memory cache and
// hands them to an ImageView or an ImageTarget.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {
    /** Longest side a bitmap is decoded to. */
    public static final int MAX_SIZE = 1600;
    public static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(32 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(String path) {
        return new ImageRequest(this, path);
    }

    public ImageRequest load(File file) {
        return new ImageRequest(this, file == null ? null : file.getAbsolutePath());
    }

    /** Decodes the image at path, sampled down so its longest side stays near MAX_SIZE. */
    public Bitmap decode(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = BitmapLoader.open(context, path);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        in = BitmapLoader.open(context, path);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            return bitmap;
        } finally {
            in.close();
        }
    }

    public enum LoadedFrom {
        MEMORY(0xFF00FF00),
        DISK(0xFF0000FF),
        NETWORK(0xFFFF0000);

        /** Colour of the corner mark that tells where a bitmap came from. */
        public final int color;

        LoadedFrom(int color) {
            this.color = color;
        }
    }
}
