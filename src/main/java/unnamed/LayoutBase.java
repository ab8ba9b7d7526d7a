package unnamed;

import java.util.ArrayList;

/**
 * A set of collage templates; subclasses fill groups with one ShapeGroup per template.
 */
public class LayoutBase {
    /**
     * Null until a subclass fills it.
     */
    public ArrayList<ShapeGroup> groups;
}
