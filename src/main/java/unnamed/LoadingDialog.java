package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner without a title shown while work runs. Not cancellable unless shown with
 * showLoading(true) or with a cancel listener. It ends once another of the app's screens starts,
 * that is once its own screen has handed over to the next one.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // The default until a show call sets cancellability again.
        setCancelable(false);
    }

    public void showLoading() {
        showLoading(false);
    }

    public void showLoading(boolean cancelable) {
        // Set on every show, so an earlier showLoading(true) does not carry over to showLoading().
        setCancelable(cancelable);
        show();
    }

    /**
     * Shows a cancellable spinner; cancelling it tells the listener (e.g. a task that then stops).
     */
    public void show(DialogInterface.OnCancelListener listener) {
        // The listener stays set for later shows of the same dialog.
        setOnCancelListener(listener);
        showLoading(true);
    }

    private final Application.ActivityLifecycleCallbacks handOver = new Application.ActivityLifecycleCallbacks() {
        // The owner is the Activity the dialog was built with. Any other screen starting ends the
        // spinner.
        @Override public void onActivityStarted(Activity activity) { if (activity != getOwnerActivity()) dismiss(); }
        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    };

    /**
     * Listens only while shown. onStop unregisters, so the application keeps no reference to a
     * closed dialog.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(handOver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(handOver);
    }
}
