// Stand-in for the ananas image editor's BaseActivity (iamutkarshtiwari.github.io.ananas, not served):
// the editor's AppCompat base, with its loading dialog helper.
package iamutkarshtiwari.github.io.ananas;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /** A spinner dialog showing the given text; shown and dismissed by the caller. */
    public static Dialog Y(Context context, int titleRes, boolean canCancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(titleRes));
        dialog.setCancelable(canCancel);
        return dialog;
    }
}
