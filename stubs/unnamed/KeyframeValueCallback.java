// Stand-in for Lottie's value callback as KeyframeAnimationBase holds it: a value for the keyframe
// at this point, or null to keep the animation's own.
package unnamed;

public interface KeyframeValueCallback<T> {
    T getValue(float startFrame, Float endFrame, T startValue, T endValue, float linearProgress, float keyframeProgress, float overallProgress);
}
