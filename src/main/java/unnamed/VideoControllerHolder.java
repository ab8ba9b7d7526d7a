package unnamed;

/**
 * Immutable holder; the same controller instance is always returned.
 */
public final class VideoControllerHolder {
  public final VideoHolder videoController;

  /** @param videoController Video controller to wrap. */
  public VideoControllerHolder(VideoHolder videoController) {
    this.videoController = videoController;
  }

  /**
   * Returns the wrapped video controller.
   *
   * @return Video controller object
   */
  public VideoHolder getVideoController() {
    return this.videoController;
  }
}
