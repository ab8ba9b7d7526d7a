/*
 * Dialog that starts a DownloadImagesTask over the given URLs as soon as it is built and shows the
 * task's progress. Its callback writes a percentage into the status text, reveals the close button
 * with a success message when loading ends, and reveals the button when the task reports closing.
 * Cancelling the dialog reaches the task; the close button dismisses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

public class PhotoDownloadDialog extends Dialog implements View.OnClickListener {

    public DownloadImagesTask downloadTask;
    public TextView statusText;

    public AdListener downloadCallback = new AdListener() {
        @Override
        @SuppressLint("WrongConstant")
        public void onLoaded(Object source) {
            View closeBtn = PhotoDownloadDialog.this.findViewById(R.id.btClose);
            closeBtn.setVisibility(View.VISIBLE);
            statusText.setText("Successfully");
        }

        @Override
        public void onClosed(Object source) {
            new Handler().post(new Runnable() {
                @Override
                @SuppressLint("WrongConstant")
                public void run() {
                    PhotoDownloadDialog.this.findViewById(R.id.btClose).setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onError(int progress) {
            // The int is shown as a percentage, e.g. 40 gives Downloading... 40%.
            statusText.setText("Downloading... " + progress + "%");
            statusText.invalidate();
        }
    };

    @SuppressLint("ResourceType")
    public PhotoDownloadDialog(Context context, ArrayList<String> urlList) {
        super(context);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_download_photo_ip);
        findViewById(R.id.btClose).setOnClickListener(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Assigned before the task starts, since the callback writes to it.
        statusText = (TextView) findViewById(R.id.textView2);
        downloadTask = new DownloadImagesTask(context, "PhotoIPs", urlList, downloadCallback);
        downloadTask.execute();
        // The task is the cancel listener, so cancelling the dialog, e.g. with the back button,
        // reaches the task.
        this.setOnCancelListener(downloadTask);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btClose) {
            return;
        }

        this.dismiss();
    }
}
