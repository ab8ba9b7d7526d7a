/*
 * On a dialog button press, builds the prompt's intent, runs VerificationManager.verify(), then
 * starts the intent from the prompt's activity through IntentStarter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final IntentPrompt intentPrompt;

    public ShareClickListener(IntentPrompt intentPrompt) {
        this.intentPrompt = intentPrompt;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = this.intentPrompt.buildIntent();
        VerificationManager.verify();
        IntentStarter.start(IntentPrompt.getActivity(this.intentPrompt), intent);
    }
}
