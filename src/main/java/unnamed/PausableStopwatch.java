/*
 * Stopwatch that reports elapsed time scaled by a speed object, and can be started, stopped and
 * set. storedElapsed holds the time banked so far, and startTime marks when the current running
 * stretch began. getDurationUs adds the live stretch to the bank.
 */
package unnamed;

import android.os.SystemClock;

public final class PausableStopwatch implements TimedSource {

  public MediaSource speed = MediaSource.DEFAULT;

  public boolean running;

  public long startTime;

  public long storedElapsed;

  public final void start() {
    if (!this.running) {
      this.startTime = SystemClock.elapsedRealtime();
      this.running = true;
    }
  }

  @Override
  public final MediaSource attach(MediaSource parameters) {
    if (this.running) {
      // Elapsed time is banked under the old speed before switching, so only time after this call
      // is scaled by the new one.
      setElapsed(getDurationUs());
    }
    this.speed = parameters;
    return parameters;
  }

  public final void stop() {
    if (this.running) {
      setElapsed(getDurationUs());
      this.running = false;
    }
  }

  public final void copyFrom(TimedSource other) {
    setElapsed(other.getDurationUs());
    this.speed = other.getCurrentFormat();
  }

  @Override
  public final MediaSource getCurrentFormat() {
    return this.speed;
  }

  @Override
  public final long getDurationUs() {
    long elapsed = this.storedElapsed;
    if (this.running) {
      long delta = SystemClock.elapsedRealtime() - this.startTime;
      MediaSource current = this.speed;
      // At rate 1 the millisecond delta goes through TimeUnits.millisToMicros; any other rate lets
      // the speed object scale it.
      elapsed += current.rate == 1.0f ? TimeUnits.millisToMicros(delta) : current.scale(delta);
    }
    return elapsed;
  }

  public final void setElapsed(long duration) {
    this.storedElapsed = duration;
    if (this.running) {
      // Restarting the stretch here keeps time before the call from being counted twice.
      this.startTime = SystemClock.elapsedRealtime();
    }
  }
}
