// Stand-in for a renamed Google Mobile Ads type: a native ad's video parts.
package unnamed;

public interface VideoHolder {
    VideoController getVideoController();

    AdChoicesInfo getAdChoicesInfo();

    float getPreferredAspectRatio();
}
