/*
 * Smooths video frame release times. It maps presentation timestamps onto release times from a
 * base point, and after six distinct frames it replaces each time with a running average. The
 * result is then snapped to a vsync reported by a choreographer helper. A refresh rate of -1
 * disables snapping. Call start and stop around playback; stop also clears tracking, so the next
 * smoothFrameTime call re-bases.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameTimeSmoother {
  public final ChoreographerOwner choreographerHelper;
  public final boolean enabled;
  public final long frameIntervalNanos;
  public final long offsetNanos;
  public long baseOffset;
  public long baseTime;
  public long frameCount;
  public long lastInputTime;
  public long lastOutput;
  public long previousOutput;
  public boolean tracking;

  public FrameTimeSmoother(Context context)
  {
    this(getDefaultDisplayRefreshRate(context));
  }

  public FrameTimeSmoother(double refreshRate)
  {
    this.enabled = (refreshRate != -1);
    if (this.enabled)
    {
      this.choreographerHelper = ChoreographerOwner.getInstance();
      this.frameIntervalNanos = ((long)(1.0E9D / refreshRate));
      // At 60 Hz the interval is 16,666,666 ns and the offset is 13,333,332 ns, so release lands
      // about 80% of a frame before vsync.
      this.offsetNanos = (80L * this.frameIntervalNanos / 100L);
      return;
    }
    this.choreographerHelper = null;
    this.frameIntervalNanos = -1L;
    this.offsetNanos = -1L;
  }

  private static double getDefaultDisplayRefreshRate(Context context)
  {
    Object windowManager = (WindowManager)context.getSystemService("window");
    if (((WindowManager)windowManager).getDefaultDisplay() != null)
      return ((WindowManager)windowManager).getDefaultDisplay().getRefreshRate();
    // The other constructor treats -1 as having no refresh rate and disables snapping.
    return -1.0D;
  }

  public final boolean isDeviationLarge(long frameTimeNs, long releaseTimeNs)
  {
    // Compares time elapsed since the base on both clocks; a gap above 20 ms means drift.
    return Math.abs(releaseTimeNs - this.baseOffset - (frameTimeNs - this.baseTime)) > 20000000L;
  }

  public final void start()
  {
    if (this.enabled)
      this.choreographerHelper.startFrameCallbacks();
  }

  public final void stop()
  {
    this.tracking = false;
    if (this.enabled)
      this.choreographerHelper.stopFrameCallbacks();
  }

  public final long smoothFrameTime(long framePresentationTimeUs, long unadjustedReleaseTimeNs)
  {
    // Input is in microseconds; all other values are in nanoseconds.
    long framePresentationTimeNs = framePresentationTimeUs * 1000L;
    long adjustedFrameTimeNs;
    long adjustedReleaseTimeNs;
    if (this.tracking)
    {
      // A repeated timestamp does not advance the count, so duplicates do not skew the average.
      if (framePresentationTimeUs != this.lastInputTime)
      {
        this.frameCount += 1L;
        this.previousOutput = this.lastOutput;
      }
      if (this.frameCount >= 6L)
      {
        // For example, with base 0, frame time 100,000,000 and count 6, the average is 16,666,666.
        long averageFrameDurationNs = (framePresentationTimeNs - this.baseTime) / this.frameCount;
        adjustedFrameTimeNs = this.previousOutput + averageFrameDurationNs;
        if (isDeviationLarge(adjustedFrameTimeNs, unadjustedReleaseTimeNs))
        {
          this.tracking = false;
          adjustedReleaseTimeNs = unadjustedReleaseTimeNs;
          adjustedFrameTimeNs = framePresentationTimeNs;
        }
        else
        {
          adjustedReleaseTimeNs = this.baseOffset + adjustedFrameTimeNs - this.baseTime;
        }
      }
      else
      {
        if (isDeviationLarge(framePresentationTimeNs, unadjustedReleaseTimeNs))
          this.tracking = false;
        adjustedReleaseTimeNs = unadjustedReleaseTimeNs;
        adjustedFrameTimeNs = framePresentationTimeNs;
      }
    }
    else
    {
      adjustedReleaseTimeNs = unadjustedReleaseTimeNs;
      adjustedFrameTimeNs = framePresentationTimeNs;
    }
    // Any reset (first call, after stop, or large drift) re-bases on the current frame and
    // restarts the count at zero.
    if (!this.tracking)
    {
      this.baseTime = framePresentationTimeNs;
      this.baseOffset = unadjustedReleaseTimeNs;
      this.frameCount = 0L;
      this.tracking = true;
    }
    this.lastInputTime = framePresentationTimeUs;
    this.lastOutput = adjustedFrameTimeNs;
    ChoreographerOwner helper = this.choreographerHelper;
    if ((helper != null) && (helper.lastFrameTime != 0L))
    {
      // Snap the release time to the nearest vsync and release slightly before it
      long vsyncTimeNs = this.choreographerHelper.lastFrameTime;
      long intervalNs = this.frameIntervalNanos;
      // Integer division truncates, so this is a grid point near the target; the branch below
      // brackets the target between two neighbouring vsyncs.
      long laterVsyncNs = vsyncTimeNs + (adjustedReleaseTimeNs - vsyncTimeNs) / intervalNs * intervalNs;
      long earlierVsyncNs;
      if (adjustedReleaseTimeNs <= laterVsyncNs)
      {
        earlierVsyncNs = laterVsyncNs - intervalNs;
      }
      else
      {
        earlierVsyncNs = laterVsyncNs;
        laterVsyncNs = intervalNs + laterVsyncNs;
      }
      // For example, with vsync 1,000, interval 16,666,666 and target 20,001,000, the earlier
      // vsync 16,667,666 is nearer, so the result is 3,334,334.
      return (laterVsyncNs - adjustedReleaseTimeNs >= adjustedReleaseTimeNs - earlierVsyncNs ? earlierVsyncNs : laterVsyncNs) - this.offsetNanos;
    }
    return adjustedReleaseTimeNs;
  }
}
