/*
 * Holds three int identifiers named for animation durations; av_animationDuration is set in the
 * static initializer, so it is not a compile-time constant.
 */
package unnamed;

public final class AnimationDurationIds
{
    public static final int av_animationDuration;
    public static final int rcv_animationDurationHide = 2131361847;
    public static final int rcv_animationDurationReveal = 2131361848;
    
    static {
        av_animationDuration = 2131361798;
    }
}
