package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner without a title shown while work runs. Not cancellable unless shown with
 * showLoading(true) or with a cancel listener.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public void showLoading() {
        showLoading(false);
    }

    public void showLoading(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }

    /**
     * Shows a cancellable spinner; cancelling it tells the listener (e.g. a task that then stops).
     */
    public void show(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        showLoading(true);
    }
}
