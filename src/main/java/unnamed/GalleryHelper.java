package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Puts a new gallery into a container of the activity's layout. The caller configures the
 * returned fragment before it shows (its settings are read when its view is made).
 */
public class GalleryHelper {

    /**
     * commitNow runs the transaction at once; otherwise it is committed. The listener receives the
     * selection; without one, "next" closes the gallery.
     */
    public static GalleryFragment3 addGalleryFragment(FragmentActivity activity, int containerId, String tag, boolean commitNow, GalleryFragment3.SelectionListener listener) {
        GalleryFragment3 fragment = new GalleryFragment3();
        // The listener is set before the transaction, so it is in place before the fragment's view
        // is made.
        fragment.setSelectionListener(listener);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(containerId, fragment, tag);
        if (commitNow) {
            // commitNow adds the fragment before returning. commit only schedules the add, which
            // still leaves the caller time to configure the fragment.
            ft.commitNow();
        } else {
            ft.commit();
        }
        return fragment;
    }
}
