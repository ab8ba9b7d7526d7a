package unnamed;

/**
 * One traced point of a hand-drawn crop outline, in view pixels.
 */
public class CropPoint {
    /**
     * Both coordinates start at 0 until set; no constructor takes them.
     */
    public float x;
    public float y;
}
