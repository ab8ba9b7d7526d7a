package unnamed;

import java.util.List;

/**
 * One row of the grid list: either a header title or the grids under it.
 */
public class GridSection {
    public String title;
    public List<GridItem> items;

    /**
     * A header keeps items null. That null is how the adapter tells headers from grid rows.
     */
    public GridSection(String title) {
        this.title = title;
    }

    public GridSection(List<GridItem> items) {
        this.items = items;
    }
}
