// Stand-in for Lottie's keyframe animation base under its obfuscated name th (PathKeyframeInterpolator
// uses the readable KeyframeAnimationBase): keyframes on a frame line and the current frame. b() is
// the keyframe the frame is in, e() how far through it (0..1), d() the same eased (no interpolators
// here, so equal), f() the current frame; a is the optional value callback, i() a keyframe's value.
package unnamed;

import java.util.List;

public abstract class th<T> {
    public final List<cm<T>> keyframes;
    public ValueCallback<T> a;
    public float frame;

    public th(List<cm<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract T i(cm<T> keyframe, float keyframeProgress);

    public cm<T> b() {
        for (cm<T> keyframe : keyframes) {
            if (keyframe.a_8 == null || frame < keyframe.a_8) return keyframe;
        }
        return keyframes.get(keyframes.size() - 1);
    }

    /**
     * Unlike Lottie, no keyframe interpolator is applied, so this equals e().
     */
    public float d() {
        return e();
    }

    public float e() {
        cm<T> keyframe = b();
        if (keyframe.a_8 == null || keyframe.a_8 <= keyframe.a_7) return 0f;
        return Math.max(0f, Math.min(1f, (frame - keyframe.a_7) / (keyframe.a_8 - keyframe.a_7)));
    }

    public float f() {
        return frame;
    }
}
