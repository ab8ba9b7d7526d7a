package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * One collage template: the corner points of each of its cells.
 */
public class ShapeGroup {
    /**
     * The list is stored as given, so later changes to the caller's list show here.
     */
    public ArrayList<PointF[]> shapes;

    public ShapeGroup(ArrayList<PointF[]> shapes) {
        this.shapes = shapes;
    }
}
