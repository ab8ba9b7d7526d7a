package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Receives the result of loading font asset names: either the list of file names or an error.
 */
public interface FontListCallback {
    /**
     * Called when the fonts have been loaded.
     * @param context  Activity or application Context.
     * @param fontFiles  List of {@link String} representing the font assets file names.
     */
    void onFontsLoaded(Context context, List<String> fontFiles);

    /**
     * Called if the fonts could not be loaded.
     */
    void onFontsError();
}
