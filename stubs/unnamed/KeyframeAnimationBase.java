// Stand-in for Lottie's BaseKeyframeAnimation (renamed): keyframes on a frame line and the current
// frame; getLinearProgress is how far the frame is through its keyframe (0..1), getOverallProgress
// the frame itself; valueCallback may override values, getValue gives a keyframe's value.
package unnamed;

import java.util.List;

public abstract class KeyframeAnimationBase<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public KeyframeValueCallback<T> valueCallback;
    public float frame;

    public KeyframeAnimationBase(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    public float getLinearProgress() {
        for (Keyframe<T> keyframe : keyframes) {
            if (keyframe.endFrame == null || frame < keyframe.endFrame) {
                if (keyframe.endFrame == null || keyframe.endFrame <= keyframe.startFrame) return 0f;
                return Math.max(0f, (frame - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame));
            }
        }
        return 1f;
    }

    public float getOverallProgress() {
        // Gives the frame; Lottie gives overall progress from 0 to 1.
        return frame;
    }
}
