package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class StringUtils {
    /** Trims the name and capitalises the first letter of each word, e.g. "jane doe" gives "Jane Doe". */
    public static String formatUserName(String name) {
        StringBuilder result = new StringBuilder();
        // A null name throws on trim. An all-blank name splits to one empty word, which is
        // skipped, so "" comes back.
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append(' ');
            }
            // Only the first letter changes and the rest keeps its case: "mcDONALD" gives
            // "McDONALD".
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }

    /** Offers the image to any app that takes one, through the system chooser. */
    public static void shareImageUri(Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title comes from the string resource text_select.
        activity.startActivity(Intent.createChooser(intent, activity.getString(com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R.string.text_select)));
    }
}
