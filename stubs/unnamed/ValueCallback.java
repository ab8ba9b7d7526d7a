// Stand-in for Lottie's value callback as th calls it (b): a value for the keyframe at this point,
// or null to keep the animation's own.
package unnamed;

public interface ValueCallback<T> {
    T b(float startFrame, Float endFrame, T startValue, T endValue, float keyframeProgress, float linearProgress, float overallProgress);
}
