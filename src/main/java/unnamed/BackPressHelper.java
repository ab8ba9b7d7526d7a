package unnamed;

import android.app.Activity;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

/**
 * Asks before an editor is left with the Back key: the listener hears whether the user confirmed
 * (and the editor should clean up and finish) or stayed.
 */
public class BackPressHelper {
    public Activity activity;
    public BackPressListener listener;

    /**
     * The listener must not be null; it is called on either button.
     */
    public BackPressHelper(Activity activity, BackPressListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void handleBackPress() {
        new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.dialog_exit_title).toUpperCase())
                .content(activity.getString(R.string.dialog_exit_message))
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The helper does not finish the activity; the listener has to.
                        listener.onExitConfirmed();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        listener.onExitCancelled();
                    }
                })
                .show();
    }

    public interface BackPressListener {
        void onExitCancelled();

        void onExitConfirmed();
    }
}
