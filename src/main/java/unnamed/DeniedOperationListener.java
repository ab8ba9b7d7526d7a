/*
 * Dialog click listener that reports "Operation denied by user." to its MraidErrorReporter,
 * whichever button or index was clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DeniedOperationListener implements DialogInterface.OnClickListener {
    public final MraidErrorReporter reporter;

    public DeniedOperationListener(MraidErrorReporter errorReporter) {
        this.reporter = errorReporter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.reporter.reportError("Operation denied by user.");
    }
}
