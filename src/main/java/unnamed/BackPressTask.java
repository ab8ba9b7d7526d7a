package unnamed;

import android.os.AsyncTask;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;

/**
 * Run on each Back in the hub: once queued work has passed, closes the floating tools panel if it
 * is open, so the panel never stays up behind the next screen.
 */
public class BackPressTask extends AsyncTask<Void, Void, Void> {
    public final MRAE_MainActivity activity;

    public BackPressTask(MRAE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        // There is no background work. The task exists so that onPostExecute runs on the main
        // thread after the executor's queued tasks.
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        activity.hideAllTools();
    }
}
