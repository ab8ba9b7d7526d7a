/*
 * Callbacks for a video renderer's lifecycle. They cover decoder set-up with its timing, enable
 * and disable with an AppEvent, dropped-frame counts, the first frame on a Surface, size changes
 * and input format changes.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzgz;

public interface VideoEventListener {
    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onDisabled(AppEvent appEvent);

    void onDroppedFrames(int count, long elapsedMs);

    void onEnabled(AppEvent appEvent);

    void onRenderedFirstFrame(Surface surface);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onInputFormatChanged(zzgz format);
}
