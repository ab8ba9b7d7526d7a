// Stand-in for the renamed ExoPlayer playback parameters: the playback rate, and scale() turns a
// playout time in ms into media time in us at that rate.
package unnamed;

public final class MediaSource {
    public static final MediaSource DEFAULT = new MediaSource(1.0f);

    public final float rate;

    public MediaSource(float rate) {
        this.rate = rate;
    }

    public long scale(long timeMs) {
        return (long) (timeMs * 1000L * rate);
    }
}
