package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Decodes pictures from a Uri or a path string ("file:///android_asset/...", http(s), content or
 * file Uris, or a plain file path), sampled down so they stay near a requested size.
 */
public class BitmapLoader {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * The prefix tests run in order, and anything that is not an asset, http(s) or absolute path
     * goes to the content resolver. That includes content: and file: Uris. The caller closes the
     * stream.
     */
    public static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith(ASSET_PREFIX)) {
            return context.getAssets().open(path.substring(ASSET_PREFIX.length()));
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return new URL(path).openStream();
        }
        if (path.startsWith("/")) {
            return new FileInputStream(path);
        }
        // openInputStream may return null, which is turned into an IOException so callers see one
        // kind of failure.
        InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
        if (in == null) {
            throw new IOException("cannot open " + path);
        }
        return in;
    }

    /**
     * Converts to a string so Uris pass through the same prefix tests as paths.
     */
    public static Bitmap loadScaled(Context context, Uri uri, int width, int height) throws IOException {
        return loadScaled(context, uri.toString(), width, height);
    }

    /**
     * The sample size is the largest power of two that keeps both sides at least as large as
     * asked, e.g. a 4000x3000 photo asked for 1080x1920 is decoded at half size, 2000x1500.
     */
    public static Bitmap loadScaled(Context context, String path, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the size. The stream is then reopened, because the bounds
        // pass has consumed it.
        InputStream in = open(context, path);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sample = 1;
        // Stops before halving would push either side below the request, so a picture already
        // smaller than asked keeps sample 1.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = open(context, path);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null for data it cannot read.
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
