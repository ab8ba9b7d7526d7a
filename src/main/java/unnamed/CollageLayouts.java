/*
 * Builds a fixed catalogue of thirteen collage layouts for an output of the given pixel size and
 * stores them, in construction order, in the inherited groups list. Each layout is a ShapeGroup
 * made from six four-corner quads, and every corner is a fraction of the width or the height, so
 * the same fractions scale to any output size. Checked cell by cell, the six rectangles of every
 * layout are axis-aligned, do not overlap, and together cover the whole width by height area. All
 * work happens in the constructor, and this class holds no other state.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public class CollageLayouts extends LayoutBase {
  /**
   * Sizes are used as given, with no check: a zero width or height collapses every cell onto a
   * line. The points are computed only here, so a new instance is needed whenever the output size
   * changes.
   */
  public CollageLayouts(int outWidth, int outHeight) {
    // Replaces any list the base class set up. A layout's index in this list equals the order of
    // the blocks below, starting at 0.
    groups = new ArrayList<>();
    ArrayList<PointF[]> group;
    group = new ArrayList<>();
    // Kept as int; each product with a float constant is promoted to float, so corners can land on
    // fractional pixel positions.
    int width = outWidth;
    int height = outHeight;
    // Both paddings evaluate to 0 as written. They are added only to coordinates on the x = 0 and
    // y = 0 edges, never to the width or height edges. A nonzero factor would therefore move just
    // those outer corners inward and leave the edges shared between neighbouring cells unchanged.
    float paddingX = 0.0f * width;
    float paddingY = 0.0f * height;
    // Layout 0 has a tall left cell (x 0 to 1/3, y 0 to 2/3) with a small cell below it, two more
    // small cells along the y = height edge, and two wide strips (x 1/3 to width) covering y 0 to
    // 1/3 and y 1/3 to 2/3. Example with 900 by 1200: this first quad is (0, about 800), (about
    // 300, about 800), (about 300, 0), (0, 0). The values are only approximate because 0.3333333f
    // and 0.6666667f are rounded thirds.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0 * width + paddingX, 0 * height + paddingY)
    });
    // Corner order differs between quads: this one starts at its y = height corner, while the
    // previous one starts at y = 2/3. The winding direction also flips between these two, so
    // nothing here gives all quads a common starting corner or orientation.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 1.0f * height),
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    // The six quads gathered so far become layout 0. Starting a fresh list on the next line,
    // instead of clearing this one, keeps later add calls out of the list already handed to
    // ShapeGroup.
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 1 has three rows, each a third of the height. The y 2/3 to height row splits at x
    // 2/3, the middle row splits evenly at x 0.5, and the y 0 to 1/3 row splits at x 1/3, so the
    // split point steps left row by row.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 2 keeps the middle and y 0 to 1/3 rows of layout 1, but its y 2/3 to height row
    // splits at x 1/3, giving a narrow cell and a wide one.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 3 has three rows, each split at x 1/3 into a narrow cell and a wide cell, so the
    // narrow cells form one left column of equal thirds.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 4 is a regular grid of two columns and three rows, each cell half the width and a
    // third of the height. With 900 by 1200, each cell is about 450 by 400.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height),
        new PointF(0.5f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.5f * width, 0 * height + paddingY),
        new PointF(0.5f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.5f * width, 0 * height + paddingY),
        new PointF(0.5f * width, 0.3333333f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 5 has three rows split at x 2/3, then x 1/3, then x 2/3, going from y = height to y =
    // 0, so the wide cell alternates sides.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0.3333333f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 6 mixes quarter and half widths. Along y 0 to 1/3, two quarter-width cells sit beside
    // a half-width block reaching down to y 2/3. A half-width block on the other side runs from y
    // 1/3 to height, and two quarter-width cells fill the remaining corner at y 2/3 to height.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.25f * width, 0.3333333f * height),
        new PointF(0.25f * width, 0 * height + paddingY),
        new PointF(0 * width + paddingX, 0 * height + paddingY)
    });
    group.add(new PointF[]{
        new PointF(0.25f * width, 0.3333333f * height),
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(0.5f * width, 0 * height + paddingY),
        new PointF(0.25f * width, 0 * height + paddingY)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(0.5f * width, 0 * height + paddingY),
        new PointF(0.5f * width, 0.6666667f * height),
        new PointF(1.0f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.5f * width, 0.3333333f * height),
        new PointF(0.5f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 1.0f * height),
        new PointF(0.75f * width, 1.0f * height),
        new PointF(0.75f * width, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.75f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.75f * width, 0.6666667f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 7 has a left column of three equal cells (x 0 to 1/3). To its right, two cells run
    // from y 0 to 0.4166667 of the height (5/12) above one large cell that fills the rest. With a
    // height of 1200 that split falls at about 500, which lines up with no row edge of the left
    // column.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0 * width + paddingX, 0 * height + paddingY)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0.3333333f * width, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0.3333333f * width, 1.0f * height),
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0.4166667f * height),
        new PointF(0.3333333f * width, 0.4166667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0.4166667f * height),
        new PointF(0.6666667f * width, 0.4166667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.4166667f * height),
        new PointF(0.3333333f * width, 0.4166667f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 8 is a regular grid of three columns and two rows, each cell a third of the width and
    // half the height. The quads are listed column by column rather than row by row.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.5f * height),
        new PointF(0.3333333f * width, 0.5f * height),
        new PointF(0.3333333f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.5f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0.5f * height),
        new PointF(0.3333333f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 1.0f * height),
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(0.6666667f * width, 0.5f * height),
        new PointF(0.3333333f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0.5f * height),
        new PointF(0.6666667f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.5f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(0.6666667f * width, 0.5f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 9 has three equal cells across y 0 to 1/3, two stacked cells on the right (x 2/3 to
    // width) below them, and one large cell (x 0 to 2/3, y 1/3 to height) covering four of the
    // nine grid ninths.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0.3333333f * height),
        new PointF(0.3333333f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(0.6666667f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(1.0f * width, 0.3333333f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.3333333f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.3333333f * height),
        new PointF(0.6666667f * width, 0.3333333f * height),
        new PointF(0.6666667f * width, 1.0f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 10 has a strip at y 0 to 1/4 split at x 2/3 and a right column (x 2/3 to width)
    // running from y 1/4 down to height. On the left, three quarter-height strips are stacked from
    // y 1/4 to height.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(0.6666667f * width, 0.25f * height),
        new PointF(0 * width + paddingX, 0.25f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0.25f * height),
        new PointF(0.6666667f * width, 0.25f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0.25f * height),
        new PointF(0.6666667f * width, 1.0f * height),
        new PointF(1.0f * width, 1.0f * height),
        new PointF(1.0f * width, 0.25f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.5f * height),
        new PointF(0 * width + paddingX, 0.25f * height),
        new PointF(0.6666667f * width, 0.25f * height),
        new PointF(0.6666667f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.75f * height),
        new PointF(0 * width + paddingX, 0.5f * height),
        new PointF(0.6666667f * width, 0.5f * height),
        new PointF(0.6666667f * width, 0.75f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.75f * height),
        new PointF(0.6666667f * width, 0.75f * height),
        new PointF(0.6666667f * width, 1.0f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 11 has full-width strips along y 0 to 1/4 and y 3/4 to height. The band between them
    // is cut into a two-by-two grid of half-width, quarter-height cells; with 900 by 1200, each of
    // those four cells is 450 by 300.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0.25f * height),
        new PointF(0 * width + paddingX, 0.25f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.5f * height),
        new PointF(0 * width + paddingX, 0.25f * height),
        new PointF(0.5f * width, 0.25f * height),
        new PointF(0.5f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.75f * height),
        new PointF(1.0f * width, 0.75f * height),
        new PointF(1.0f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.75f * height),
        new PointF(0 * width + paddingX, 0.5f * height),
        new PointF(0.5f * width, 0.5f * height),
        new PointF(0.5f * width, 0.75f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 0.5f * height),
        new PointF(0.5f * width, 0.25f * height),
        new PointF(1.0f * width, 0.25f * height),
        new PointF(1.0f * width, 0.5f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 0.75f * height),
        new PointF(0.5f * width, 0.5f * height),
        new PointF(1.0f * width, 0.5f * height),
        new PointF(1.0f * width, 0.75f * height)
    });
    groups.add(new ShapeGroup(group));
    group = new ArrayList<>();
    // Layout 12 has a full-width strip at y 0 to 1/4, then three equal columns from y 1/4 to 2/3,
    // then two half-width cells from y 2/3 to height. The middle band's column edges (x 1/3 and
    // 2/3) therefore do not meet the last band's split at x 0.5.
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0 * height + paddingY),
        new PointF(1.0f * width, 0 * height + paddingY),
        new PointF(1.0f * width, 0.25f * height),
        new PointF(0 * width + paddingX, 0.25f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0 * width + paddingX, 0.25f * height),
        new PointF(0.3333333f * width, 0.25f * height),
        new PointF(0.3333333f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.3333333f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.25f * height),
        new PointF(0.3333333f * width, 0.25f * height)
    });
    group.add(new PointF[]{
        new PointF(0 * width + paddingX, 1.0f * height),
        new PointF(0 * width + paddingX, 0.6666667f * height),
        new PointF(0.5f * width, 0.6666667f * height),
        new PointF(0.5f * width, 1.0f * height)
    });
    group.add(new PointF[]{
        new PointF(0.6666667f * width, 0.6666667f * height),
        new PointF(0.6666667f * width, 0.25f * height),
        new PointF(1.0f * width, 0.25f * height),
        new PointF(1.0f * width, 0.6666667f * height)
    });
    group.add(new PointF[]{
        new PointF(0.5f * width, 1.0f * height),
        new PointF(0.5f * width, 0.6666667f * height),
        new PointF(1.0f * width, 0.6666667f * height),
        new PointF(1.0f * width, 1.0f * height)
    });
    // Adds the last layout, after which groups holds thirteen entries with indices 0 to 12.
    groups.add(new ShapeGroup(group));
  }
}
