package unnamed;

/**
 * A grid layout choice as CollageLayoutBuilder takes it: rows is the builder family (the photo
 * count, or -1 for the nice grids) and columns the variant within it; imageUrl is the background
 * picture chosen with it, if any.
 */
public class GridItem {
    public int rows;
    public int columns;
    /**
     * Null unless a background picture was chosen. The constructor leaves it unset.
     */
    public String imageUrl;

    public GridItem(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
