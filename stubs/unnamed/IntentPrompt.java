// Stand-in for the renamed Google Mobile Ads MRAID intent prompt: the activity and the intent it offers.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class IntentPrompt {
    public final Context activity;
    public final Intent intent;

    public IntentPrompt(Context activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public static Context getActivity(IntentPrompt prompt) {
        return prompt.activity;
    }

    public Intent buildIntent() {
        return new Intent(intent);
    }
}
