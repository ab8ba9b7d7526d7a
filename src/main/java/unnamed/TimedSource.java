/*
 * Contract for a MediaSource wrapper that exposes attach, the current format and getDurationUs.
 */
package unnamed;

public interface TimedSource {
    MediaSource attach(MediaSource mediaSource);

    MediaSource getCurrentFormat();

    long getDurationUs();
}
