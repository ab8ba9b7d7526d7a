/*
 * Integer keyframe animation. The value for a keyframe comes from the value callback a when one is
 * set and it returns non-null. Otherwise am.k interpolates between the keyframe's two values at
 * the given progress.
 */
package unnamed;

import java.util.List;

public class KeyframeIntegerAnimation extends th<Integer> {
  public KeyframeIntegerAnimation(List<cm<Integer>> keyframes) {
    super(keyframes);
  }

  public int getCurrentValue() {
    return getValueForKeyframe(b(), d());
  }

  public int getValueForKeyframe(cm<Integer> keyframe, float keyframeProgress) {
    // Both endpoint values are required, even when a supplies the result.
    if (keyframe.a_5 == null || keyframe.b_6 == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (a != null) {
      Integer value =
          (Integer) a.b(
              keyframe.a_7,
              keyframe.a_8,
              keyframe.a_5,
              keyframe.b_6,
              keyframeProgress,
              e(),
              f());
      if (value != null) {
        return value;
      }
    }

    return am.k(keyframe.g(), keyframe.d(), keyframeProgress);
  }

  @Override
  public Integer i(cm<Integer> keyframe, float keyframeProgress) {
    return getValueForKeyframe(keyframe, keyframeProgress);
  }
}
