// Stand-in for Lottie's Keyframe under its obfuscated name cm: start value a_5, end value b_6, start
// frame a_7, end frame a_8 (null: open end); g() and d() are the start and end values as ints.
package unnamed;

public class cm<T> {
    public T a_5;
    public T b_6;
    public float a_7;
    public Float a_8;

    public int g() {
        return (Integer) a_5;
    }

    public int d() {
        return (Integer) b_6;
    }
}
