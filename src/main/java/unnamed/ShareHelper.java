package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareHelper {

    /**
     * Offers the image file to the apps that take an image, through the app's FileProvider.
     */
    public static void share(Activity activity, File file, String title) {
        // The authority must be the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException for a file outside the provider's paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only a name ending exactly in ".png" is sent as PNG; every other name is sent as JPEG.
        intent.setType(file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
