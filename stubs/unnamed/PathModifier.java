// Stand-in for Lottie's TrimPathContent (renamed): the part of a path to keep, from start to end as
// fractions of its length.
package unnamed;

/**
 * Lottie's TrimPathContent also has an offset, which this stub lacks.
 */
public class PathModifier {
    public float start;
    public float end = 1f;
}
