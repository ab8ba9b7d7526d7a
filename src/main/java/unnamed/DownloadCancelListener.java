/*
 * Dialog button listener that reports a user-cancel error to the DownloadTask given at
 * construction, whichever button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadTask downloadTask;

    public DownloadCancelListener(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.downloadTask.reportError("User canceled the download.");
    }
}
