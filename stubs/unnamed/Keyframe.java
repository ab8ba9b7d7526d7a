// Stand-in for Lottie's Keyframe: the values at its start and end frame (endFrame null: open end).
package unnamed;

public class Keyframe<T> {
    public T startValue;
    public T endValue;
    public float startFrame;
    public Float endFrame;
}
