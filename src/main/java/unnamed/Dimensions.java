/*
 * Pair of integer width and height values, fixed at construction.
 */
package unnamed;

public final class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(SizeOwner owner, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
