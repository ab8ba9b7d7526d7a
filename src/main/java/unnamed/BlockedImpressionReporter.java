/*
 * Reports that an impression for an ad unit was blocked because the app was in the background. It
 * builds an impression event tagged with this app's package name and hands it to a new sender.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;

    public BlockedImpressionReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void reportBackgroundBlock(String adUnitId) {
        ImpressionEvent.Builder eventBuilder = ImpressionEvent.newBuilder();
        eventBuilder.setPackageName(this.context.getPackageName());
        eventBuilder.setType(ImpressionEvent.Type.BLOCKED_IMPRESSION);
        BlockedImpression.Builder blockedBuilder = BlockedImpression.newBuilder();
        blockedBuilder.setAdUnitId(adUnitId);
        blockedBuilder.setReason(BlockedImpression.Reason.BLOCKED_REASON_BACKGROUND);
        eventBuilder.setBlockedImpression(blockedBuilder);
        // A fresh sender is created for each report with the stored context and looper, and send
        // is called on it at once.
        new ImpressionEventSender(this.context, this.looper, (ImpressionEvent) ((ProtoMessage) eventBuilder.build())).send();
    }
}
