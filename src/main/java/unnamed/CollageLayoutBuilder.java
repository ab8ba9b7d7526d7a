/*
 * Builds the view tree for one collage frame. The constructor inflates a frame holding a
 * background image and a region, picks one builder from the type argument, passes it the layout
 * index as a variant, adds the result to the region and then colours every cell. Most builders
 * nest LinearLayouts of weighted wrappers; type -1 instead places cells in a RelativeLayout. Every
 * ItemGridView created on the way is appended to gridItems in creation order. Padding follows one
 * scheme throughout: per-side flags choose between gridPadding and zero, and a cell drops the side
 * facing its neighbour so each seam has a single gutter. gridItems and gridPadding must exist
 * before any builder runs, and applyBackgroundColor and hideAllItems act only on what gridItems
 * holds when they are called.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.grid.ItemGridView;

import java.util.ArrayList;
import java.util.List;

public class CollageLayoutBuilder {
    public Context context;
    /**
     * Defaults of 1 for columns, rows and gridSpan matter. createMixedRow hands all three to
     * createTripleCells as the three cell weights, and createSplitRow raises columns or rows to 2
     * before using them as pair weights. Because createSplitRow writes the fields, the change
     * stays on the builder for any later call.
     */
    public int columns = 1;
    public boolean enabled;
    /**
     * Padding in pixels, set once in the constructor from its dp argument. The builders' per-side
     * flag arguments are only tested for zero or nonzero and then replaced with this value, so
     * passing gridPadding itself as a flag, as some callers do, behaves like passing 1.
     */
    public int gridPadding;
    /**
     * Every ItemGridView this builder creates, appended at creation time. List order is therefore
     * build order and can differ from screen order. applyBackgroundColor and hideAllItems walk
     * this list, so a cell put into the tree without being listed here is skipped by both.
     */
    public List<ItemGridView> gridItems;
    /**
     * The RelativeLayout found in the inflated frame; it receives the single layout built in the
     * constructor.
     */
    public RelativeLayout regionLayout;
    public int rows = 1;
    public int gridSpan = 1;
    /**
     * Root of the inflated frame; it contains both the background image and the region that holds
     * the built layout.
     */
    public View rootView;
    /**
     * Background image of the inflated frame; loadImage is the only method here that writes to it.
     */
    public ImageView backgroundView;

    /**
     * padding is a dp value converted once; backgroundColor is passed unchanged to
     * setBackgroundColor on each listed cell after the layout is built.
     */
    @SuppressLint("WrongConstant")
    public CollageLayoutBuilder(Activity activity, int type, int layoutIndex, int padding, int backgroundColor) {
        // Uses the layout inflater system service of the activity and inflates the frame with no
        // parent.
        this.rootView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.view_gird1, (ViewGroup) null);
        this.backgroundView = (ImageView) this.rootView.findViewById(R.id.ivBackground);
        // With a null parent the inflated root gets no layout params from the resource, so
        // MATCH_PARENT (-1) in both directions is set explicitly.
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.regionLayout = (RelativeLayout) this.rootView.findViewById(R.id.rlGirdRegion);
        this.context = activity;
        // Must be set before the builder call below, because every builder reads gridPadding while
        // it pads its cells.
        this.gridPadding = ScreenUtils.dpToPx(activity, padding);
        // Also created before dispatch: each builder appends its ItemGridViews here as it creates
        // them, and the colour pass at the end walks this list.
        this.gridItems = new ArrayList();
        RelativeLayout relativeLayout = this.regionLayout;
        ViewGroup layoutView;
        // type picks the layout family and layoutIndex is handed on as that family's variant. -1
        // builds free-placed cells in a RelativeLayout, 2 to 9 build nested LinearLayouts, and 0,
        // 1 or any other value gives one fully padded cell whatever layoutIndex is. For example,
        // type 6 with index 3 yields createDenseLayout(3), a row of five cells above one cell.
        if (type == -1) {
            layoutView = createPresetItemsLayout(layoutIndex);
        } else if (type == 2) {
            layoutView = createSplitRow(layoutIndex);
        } else if (type == 3) {
            layoutView = createMixedRow(layoutIndex);
        } else if (type == 4) {
            layoutView = createNestedLayout(layoutIndex);
        } else if (type == 5) {
            layoutView = createComplexLayout(layoutIndex);
        } else if (type == 6) {
            layoutView = createDenseLayout(layoutIndex);
        } else if (type == 7) {
            layoutView = createMultiRowLayout(layoutIndex);
        } else if (type == 8) {
            layoutView = createPresetFourLayout(layoutIndex);
        } else if (type == 9) {
            layoutView = createPresetFiveLayout(layoutIndex);
        } else {
            layoutView = createDefaultCell(layoutIndex);
        }
        // The built tree becomes the region's child; apart from the cells in gridItems the builder
        // keeps no reference to it.
        relativeLayout.addView(layoutView);
        // Runs after building, so it reaches every cell the chosen builder listed. Cells added
        // later by calling builder methods directly stay uncoloured unless this is called again.
        applyBackgroundColor(backgroundColor);
    }

    /**
     * Lists the cell before attaching it, which keeps gridItems in the same order as the
     * RelativeLayout's children. Later children draw over earlier ones, so call order decides
     * stacking.
     */
    public final void addItem(RelativeLayout parent, ItemGridView view) {
        this.gridItems.add(view);
        parent.addView(view);
    }

    /**
     * The position argument is ignored; the result is always one cell padded on all four sides,
     * built through createPaddedCell with every flag set.
     */
    public final LinearLayout createDefaultCell(int position) {
        return createPaddedCell(1, 1, 1, 1);
    }

    /**
     * Wraps one ItemGridView in a MATCH_PARENT LinearLayout whose params are
     * LinearLayout.LayoutParams, which lets callers set a weight on the wrapper. Each flag turns
     * its side into gridPadding when nonzero and zero when 0. With gridPadding 8, flags (1, 0, 1,
     * 1) give padding left 8, top 0, right 8, bottom 8.
     */
    public final LinearLayout createPaddedCell(int left, int top, int right, int bottom) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        ItemGridView cell = new ItemGridView(this.context, -1.0f, -1.0f, -1.0f);
        cell.setPadding(left == 0 ? 0 : this.gridPadding, top == 0 ? 0 : this.gridPadding, right == 0 ? 0 : this.gridPadding, bottom == 0 ? 0 : this.gridPadding);
        // The cell is listed even though only the wrapper is returned, so colouring and button
        // hiding still reach it.
        this.gridItems.add(cell);
        wrapper.addView(cell);
        return wrapper;
    }

    /**
     * Sets the weight on the wrapper from createPaddedCell; the cast holds because that method
     * always gives the wrapper LinearLayout.LayoutParams. Strips and weighted pairs build each
     * slot this way with weight 1, so siblings get equal weights.
     */
    public final LinearLayout createWeightedCell(int left, int top, int right, int bottom, int weight) {
        LinearLayout wrapper = createPaddedCell(left, top, right, bottom);
        ((LinearLayout.LayoutParams) wrapper.getLayoutParams()).weight = (float) weight;
        return wrapper;
    }

    /**
     * Two-cell layouts. Variant 4 is built from the view_grid2 resource; every other variant ends
     * in createSplitPair.
     */
    public final LinearLayout createSplitRow(int variant) {
        if (variant == 4) {
            LinearLayout root = new LinearLayout(this.context);
            root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // Inflated with a null parent, so MATCH_PARENT params are set explicitly, as for the
            // frame in the constructor.
            View inflated = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.view_grid2, (ViewGroup) null);
            inflated.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // One default cell goes into llChild and one into llRoot. Their arrangement comes from
            // the resource, and both cells are listed in gridItems.
            LinearLayout nested = (LinearLayout) inflated.findViewById(R.id.llChild);
            LinearLayout outer = (LinearLayout) inflated.findViewById(R.id.llRoot);
            outer.addView(createDefaultCell(0));
            nested.addView(createDefaultCell(0));
            root.addView(inflated);
            return root;
        }
        // Variant 2 widens the first cell, higher variants the second; both stack the cells vertically
        if (variant == 2) {
            this.columns = 2;
            variant = 0;
        } else if (variant > 2) {
            this.rows = 2;
            variant = 0;
        }
        // Worked cases with default fields: variant 1 gives createSplitPair(1, 1, 1), a
        // side-by-side pair; variant 3 sets rows to 2 and gives createSplitPair(0, 1, 2).
        return createSplitPair(variant, this.columns, this.rows);
    }

    /**
     * Builds two listed cells in one wrapper. An orientation of 0 stacks them and any other value
     * puts them side by side. Each cell's weight comes from its own argument.
     */
    public final LinearLayout createSplitPair(int orientation, int firstWeight, int secondWeight) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // For a given orientation both cells receive the same two fixed values, -1 then 0 for
        // orientation 0 and 0 then -1 otherwise, followed by their own weight.
        ItemGridView first = new ItemGridView(this.context, orientation == 0 ? -1.0f : 0.0f, orientation == 0 ? 0.0f : -1.0f, (float) firstWeight);
        this.gridItems.add(first);
        ItemGridView second = new ItemGridView(this.context, orientation == 0 ? -1.0f : 0.0f, orientation == 0 ? 0.0f : -1.0f, (float) secondWeight);
        this.gridItems.add(second);
        first.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
        // The second cell drops the side that faces the first: top when stacked, left when side by
        // side. Only the first cell's padding then sits between them. With gridPadding 8 and
        // orientation 0 the first cell gets 8/8/8/8 and the second 8/0/8/8, an 8 px gutter
        // matching the outer edges.
        second.setPadding(orientation == 0 ? this.gridPadding : 0, orientation == 0 ? 0 : this.gridPadding, this.gridPadding, this.gridPadding);
        // The argument is the inverse of LinearLayout's own constants: 0 here becomes VERTICAL
        // (1), anything else HORIZONTAL (0).
        wrapper.setOrientation(orientation == 0 ? 1 : 0);
        wrapper.addView(first);
        wrapper.addView(second);
        return wrapper;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createHorizontalPair(int left, int top, int right, int bottom) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        wrapper.setOrientation(0);
        ItemGridView first = new ItemGridView(this.context, 0.0f, -1.0f, 1.0f);
        ItemGridView second = new ItemGridView(this.context, 0.0f, -1.0f, 1.0f);
        this.gridItems.add(first);
        this.gridItems.add(second);
        // The inner gutter is fixed regardless of the flags: the first cell always keeps right
        // padding and the second never pads its left.
        first.setPadding(left == 0 ? 0 : this.gridPadding, top == 0 ? 0 : this.gridPadding, this.gridPadding, bottom == 0 ? 0 : this.gridPadding);
        second.setPadding(0, top == 0 ? 0 : this.gridPadding, right == 0 ? 0 : this.gridPadding, bottom == 0 ? 0 : this.gridPadding);
        wrapper.addView(first);
        wrapper.addView(second);
        return wrapper;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createHorizontalWeightedPair(int left, int top, int right, int bottom) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        wrapper.setOrientation(0);
        LinearLayout first = createWeightedCell(left == 0 ? 0 : this.gridPadding, top == 0 ? 0 : this.gridPadding, this.gridPadding, bottom == 0 ? 0 : this.gridPadding, 1);
        LinearLayout second = createWeightedCell(0, top == 0 ? 0 : this.gridPadding, right == 0 ? 0 : this.gridPadding, bottom == 0 ? 0 : this.gridPadding, 1);
        wrapper.addView(first);
        wrapper.addView(second);
        return wrapper;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createVerticalWeightedPair(int left, int top, int right, int bottom) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        wrapper.setOrientation(1);
        LinearLayout first = createWeightedCell(left == 0 ? 0 : this.gridPadding, top == 0 ? 0 : this.gridPadding, right == 0 ? 0 : this.gridPadding, this.gridPadding, 1);
        LinearLayout second = createWeightedCell(left == 0 ? 0 : this.gridPadding, 0, right == 0 ? 0 : this.gridPadding, bottom == 0 ? 0 : this.gridPadding, 1);
        wrapper.addView(first);
        wrapper.addView(second);
        return wrapper;
    }

    /**
     * Three-cell layouts. Variants below 2 return a straight line of three. From 2 upward, one
     * single cell and a two-cell pair are placed in a wrapper, each with weight 1.
     */
    public final LinearLayout createMixedRow(int variant) {
        if (variant < 2) {
            // Passes the columns, rows and gridSpan fields as the three weights; these are all 1
            // unless changed earlier on this builder. Variant 0 stacks the three cells, while 1
            // and negative values line them up side by side, as in createTripleCells.
            return createTripleCells(variant, this.columns, this.rows, this.gridSpan);
        }
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Variants 2 and 3 stack the single cell and the pair vertically; 4 and above place them
        // side by side.
        wrapper.setOrientation(variant < 4 ? 1 : 0);
        // The single cell drops exactly the side that will face the pair: top for 2, bottom for 3,
        // left for 4, right for 5. Variants above 5 keep full padding.
        LinearLayout topCell = createPaddedCell(
                variant == 4 ? 0 : this.gridPadding,
                variant == 2 ? 0 : this.gridPadding,
                variant == 5 ? 0 : this.gridPadding,
                variant == 3 ? 0 : this.gridPadding
        );
        // The pair runs across the wrapper: side by side when the wrapper is vertical (variants 2
        // and 3), stacked when it is horizontal.
        LinearLayout pair = createSplitPair(variant < 4 ? 1 : 0, 1, 1);
        ((LinearLayout.LayoutParams) topCell.getLayoutParams()).weight = 1.0f;
        ((LinearLayout.LayoutParams) pair.getLayoutParams()).weight = 1.0f;
        wrapper.addView(topCell);
        // Even variants insert the pair at index 0, before the single cell, and odd variants
        // append it. The pair's cells are still listed in gridItems after the single cell. For
        // variant 2 the list order is single, left, right, while the screen shows the pair above
        // the single cell.
        wrapper.addView(pair, variant % 2 == 0 ? 0 : 1);
        return wrapper;
    }

    /**
     * Three-cell form of createSplitPair, with the same orientation inversion and per-cell values.
     * The second and third cells each drop the side facing their predecessor. All three are listed
     * in creation order before the wrapper is filled.
     */
    public final LinearLayout createTripleCells(int orientation, int firstWeight, int secondWeight, int thirdWeight) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        ItemGridView first = new ItemGridView(this.context, orientation == 0 ? -1.0f : 0.0f, orientation == 0 ? 0.0f : -1.0f, (float) firstWeight);
        this.gridItems.add(first);
        ItemGridView second = new ItemGridView(this.context, orientation == 0 ? -1.0f : 0.0f, orientation == 0 ? 0.0f : -1.0f, (float) secondWeight);
        this.gridItems.add(second);
        ItemGridView third = new ItemGridView(this.context, orientation == 0 ? -1.0f : 0.0f, orientation == 0 ? 0.0f : -1.0f, (float) thirdWeight);
        this.gridItems.add(third);
        first.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
        second.setPadding(orientation == 0 ? this.gridPadding : 0, orientation == 0 ? 0 : this.gridPadding, this.gridPadding, this.gridPadding);
        third.setPadding(orientation == 0 ? this.gridPadding : 0, orientation == 0 ? 0 : this.gridPadding, this.gridPadding, this.gridPadding);
        wrapper.setOrientation(orientation == 0 ? 1 : 0);
        wrapper.addView(first);
        wrapper.addView(second);
        wrapper.addView(third);
        return wrapper;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createNestedLayout(int variant) {
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        root.setOrientation(1);
        LinearLayout top;
        LinearLayout bottom;
        // Variant 0 gives a 2x2 grid from two horizontal pairs, the lower pair without top
        // padding. Variants 1 and 2 pair a row of three with one cell below or above it. Variants
        // 3 and 4 turn the root horizontal and pair a column of three with one cell to its right
        // or left.
        if (variant == 0) {
            top = createHorizontalPair(1, 1, 1, 1);
            bottom = createHorizontalPair(1, 0, 1, 1);
        } else if (variant == 1) {
            top = createTripleCells(1, 1, 1, 1);
            // createPaddedCell only checks its flags against zero, so passing gridPadding here has
            // the same effect as passing 1.
            bottom = createPaddedCell(this.gridPadding, 0, this.gridPadding, this.gridPadding);
        } else if (variant == 2) {
            top = createPaddedCell(this.gridPadding, this.gridPadding, this.gridPadding, 0);
            bottom = createTripleCells(1, 1, 1, 1);
        } else if (variant == 3) {
            // From here the root is horizontal, so the first half is placed on the left and the
            // second on the right.
            root.setOrientation(0);
            top = createTripleCells(0, 1, 1, 1);
            bottom = createPaddedCell(0, this.gridPadding, this.gridPadding, this.gridPadding);
        } else if (variant == 4) {
            root.setOrientation(0);
            top = createPaddedCell(this.gridPadding, this.gridPadding, 0, this.gridPadding);
            bottom = createTripleCells(0, 1, 1, 1);
        } else if (variant != 5 && variant != 6) {
            top = createHorizontalPair(1, 1, 1, 1);
            bottom = createHorizontalPair(1, 0, 1, 1);
        } else {
            // Variant 5 makes a horizontal row of four and variant 6 a vertical column of four.
            // After the first cell, each cell drops the padding on the side facing its
            // predecessor: left for 5, top for 6.
            root.setOrientation(variant == 5 ? 0 : 1);
            root.addView(createWeightedCell(1, 1, 1, 1, 1));
            root.addView(createWeightedCell(variant == 5 ? 0 : 1, variant == 6 ? 0 : 1, 1, 1, 1));
            root.addView(createWeightedCell(variant == 5 ? 0 : 1, variant == 6 ? 0 : 1, 1, 1, 1));
            root.addView(createWeightedCell(variant == 5 ? 0 : 1, variant == 6 ? 0 : 1, 1, 1, 1));
            return root;
        }
        ((LinearLayout.LayoutParams) top.getLayoutParams()).weight = 1.0f;
        ((LinearLayout.LayoutParams) bottom.getLayoutParams()).weight = 1.0f;
        root.addView(top);
        root.addView(bottom);
        return root;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createComplexLayout(int variant) {
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (variant < 6) {
            root.setOrientation(1);
        } else {
            root.setOrientation(0);
        }
        LinearLayout lastView;
        // In each variant, either the first half drops its trailing side (bottom, or right in a
        // horizontal root) or the second half drops its leading side, so the seam between halves
        // has a single gutter. For example, variant 0 puts one cell without bottom padding above
        // createNestedLayout(5), a row of four cells.
        if (variant == 0) {
            LinearLayout firstNested = createPaddedCell(1, 1, 1, 0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(5);
        } else if (variant == 1) {
            LinearLayout firstNested = createNestedLayout(5);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createPaddedCell(1, 0, 1, 1);
        } else if (variant == 2) {
            LinearLayout firstNested = createHorizontalWeightedPair(1, 1, 1, 0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            // createMixedRow with 0 or 1 goes through createTripleCells with the columns, rows and
            // gridSpan fields as weights, so these three cells get weight 1 only while those
            // fields are unchanged.
            lastView = createMixedRow(1);
        } else if (variant == 3) {
            LinearLayout firstNested = createMixedRow(1);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalWeightedPair(1, 0, 1, 1);
        } else if (variant == 4) {
            LinearLayout firstNested = createVerticalWeightedPair(1, 1, 1, 0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createMixedRow(1);
        } else if (variant == 5) {
            LinearLayout firstNested = createMixedRow(1);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createVerticalWeightedPair(1, 0, 1, 1);
        } else if (variant == 6) {
            LinearLayout firstNested = createPaddedCell(1, 1, 0, 1);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(6);
        } else if (variant == 7) {
            LinearLayout firstNested = createNestedLayout(6);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createPaddedCell(0, 1, 1, 1);
        } else if (variant == 8) {
            LinearLayout firstNested = createVerticalWeightedPair(1, 1, 0, 1);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createMixedRow(0);
        } else if (variant == 9) {
            LinearLayout firstNested = createMixedRow(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createVerticalWeightedPair(0, 1, 1, 1);
        } else if (variant == 10) {
            LinearLayout firstNested = createHorizontalWeightedPair(1, 1, 0, 1);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createMixedRow(0);
        } else if (variant == 11) {
            LinearLayout firstNested = createMixedRow(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalWeightedPair(0, 1, 1, 1);
        } else {
            return root;
        }
        // setWeight needs LinearLayout.LayoutParams, and every helper used in the branches above
        // provides them.
        setWeight(lastView, 1);
        root.addView(lastView);
        return root;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createDenseLayout(int variant) {
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        root.setOrientation(1);
        LinearLayout lastView;
        if (variant == 0) {
            LinearLayout firstNested = createHorizontalWeightedPair(1, 1, 1, 0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(5);
        } else if (variant == 1) {
            LinearLayout firstNested = createNestedLayout(5);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalWeightedPair(1, 0, 1, 1);
        } else if (variant == 2) {
            // createHorizontalStrip builds equally weighted cells in a row, its count given by the
            // last argument; here a row of three sits above another row of three.
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 3);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 3) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 5);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createPaddedCell(1, 0, 1, 1);
        } else if (variant == 4) {
            LinearLayout firstNested = createPaddedCell(1, 1, 1, 0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalStrip(1, 1, 1, 1, 5);
        } else if (variant == 5) {
            LinearLayout firstNested = createVerticalWeightedPair(1, 1, 1, 0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(5);
        } else if (variant == 6) {
            LinearLayout firstNested = createNestedLayout(5);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createVerticalWeightedPair(1, 0, 1, 1);
        } else if (variant == 7) {
            LinearLayout firstNested = createMixedRow(2);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 8) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 0, 3);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createMixedRow(2);
        } else if (variant == 9) {
            // createNestedLayout(1) is a row of three over one cell, four cells in all, which the
            // two-cell strip brings to six.
            LinearLayout firstNested = createNestedLayout(1);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 2);
        } else if (variant == 10) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 0, 2);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(1);
        } else {
            return root;
        }
        setWeight(lastView, 1);
        root.addView(lastView);
        return root;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createMultiRowLayout(int variant) {
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        root.setOrientation(1);
        LinearLayout lastView;
        if (variant == 0) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 0, 3);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(5);
        } else if (variant == 1) {
            LinearLayout firstNested = createNestedLayout(5);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 2) {
            // Horizontal root: a column of three without right padding sits beside
            // createNestedLayout(6), a column of four, giving 3 + 4 = 7 cells.
            root.setOrientation(0);
            LinearLayout firstNested = createVerticalStrip(1, 1, 0, 1, 3);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createNestedLayout(6);
        } else if (variant == 3) {
            root.setOrientation(0);
            LinearLayout firstNested = createNestedLayout(6);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            lastView = createVerticalStrip(0, 1, 1, 1, 3);
        } else if (variant == 4) {
            // Three sections of 1, 2 and 4 cells. The strips below the first cell pass top flag 0
            // because the section above already pads its bottom.
            LinearLayout firstNested = createDefaultCell(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createHorizontalStrip(1, 0, 1, 1, 2);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 4);
        } else if (variant == 5) {
            LinearLayout firstNested = createDefaultCell(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createHorizontalStrip(1, 0, 1, 1, 4);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 2);
        } else if (variant == 6) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 2);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createPaddedCell(1, 0, 1, 1);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 4);
        } else if (variant == 7) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 4);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createPaddedCell(1, 0, 1, 1);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 2);
        } else if (variant == 8) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 2);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createHorizontalStrip(1, 0, 1, 1, 4);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createPaddedCell(1, 0, 1, 1);
        } else if (variant == 9) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 4);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createHorizontalStrip(1, 0, 1, 1, 2);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createPaddedCell(1, 0, 1, 1);
        } else if (variant == 10) {
            root.setOrientation(0);
            LinearLayout firstNested = createDefaultCell(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            // In the horizontal variants, the sections after the first pass left flag 0 for the
            // same reason, so each vertical seam keeps a single gutter.
            LinearLayout secondNested = createVerticalStrip(0, 1, 1, 1, 2);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createVerticalStrip(0, 1, 1, 1, 4);
        } else if (variant == 11) {
            root.setOrientation(0);
            LinearLayout firstNested = createDefaultCell(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createVerticalStrip(0, 1, 1, 1, 4);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createVerticalStrip(0, 1, 1, 1, 2);
        } else if (variant == 12) {
            root.setOrientation(0);
            LinearLayout firstNested = createVerticalStrip(1, 1, 1, 1, 2);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createPaddedCell(0, 1, 1, 1);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createVerticalStrip(0, 1, 1, 1, 4);
        } else if (variant == 13) {
            root.setOrientation(0);
            LinearLayout firstNested = createVerticalStrip(1, 1, 1, 1, 4);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createPaddedCell(0, 1, 1, 1);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createVerticalStrip(0, 1, 1, 1, 2);
        } else if (variant == 14) {
            root.setOrientation(0);
            LinearLayout firstNested = createVerticalStrip(1, 1, 1, 1, 2);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createVerticalStrip(0, 1, 1, 1, 4);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createPaddedCell(0, 1, 1, 1);
        } else if (variant == 15) {
            root.setOrientation(0);
            LinearLayout firstNested = createVerticalStrip(1, 1, 1, 1, 4);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createVerticalStrip(0, 1, 1, 1, 2);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createPaddedCell(0, 1, 1, 1);
        } else if (variant == 16) {
            LinearLayout firstNested = createDefaultCell(0);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createHorizontalStrip(1, 0, 1, 1, 3);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 17) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 3);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createPaddedCell(1, 0, 1, 1);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 18) {
            LinearLayout firstNested = createHorizontalStrip(1, 1, 1, 1, 3);
            setWeight(firstNested, 1);
            root.addView(firstNested);
            LinearLayout secondNested = createHorizontalStrip(1, 0, 1, 1, 3);
            setWeight(secondNested, 1);
            root.addView(secondNested);
            lastView = createPaddedCell(1, 0, 1, 1);
        } else {
            return root;
        }
        setWeight(lastView, 1);
        root.addView(lastView);
        return root;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createPresetFourLayout(int variant) {
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        root.setOrientation(1);
        LinearLayout firstView;
        LinearLayout secondView;
        if (variant == 0) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 4);
            setWeight(firstView, 1);
            root.addView(firstView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 4);
        } else if (variant == 1) {
            root.setOrientation(0);
            firstView = createVerticalStrip(1, 1, 1, 1, 4);
            setWeight(firstView, 1);
            root.addView(firstView);
            secondView = createVerticalStrip(0, 1, 1, 1, 4);
        } else if (variant == 2) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 3);
            setWeight(firstView, 1);
            root.addView(firstView);
            // A strip with a count of 1 holds only its first cell, which gets right padding
            // regardless of the right flag.
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 1);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 4);
        } else if (variant == 3) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 1);
            setWeight(firstView, 1);
            root.addView(firstView);
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 3);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 4);
        } else if (variant == 4) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 1);
            setWeight(firstView, 1);
            root.addView(firstView);
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 4);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 5) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 2);
            setWeight(firstView, 1);
            root.addView(firstView);
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 2);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 4);
        } else if (variant == 6) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 2);
            setWeight(firstView, 1);
            root.addView(firstView);
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 4);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 2);
        } else if (variant == 7) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 2);
            setWeight(firstView, 1);
            root.addView(firstView);
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 3);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 3);
        } else if (variant == 8) {
            firstView = createHorizontalStrip(1, 1, 1, 1, 3);
            setWeight(firstView, 1);
            root.addView(firstView);
            LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 4);
            setWeight(thirdView, 1);
            root.addView(thirdView);
            secondView = createHorizontalStrip(1, 0, 1, 1, 1);
        } else {
            return root;
        }
        // The strip assigned in each branch is always added last, below any strip the branch added
        // itself.
        setWeight(secondView, 1);
        root.addView(secondView);
        return root;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createPresetFiveLayout(int variant) {
        LinearLayout root = new LinearLayout(this.context);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        root.setOrientation(1);
        // The first row keeps all padding; the second and third pass top flag 0 so each seam has
        // one gutter.
        LinearLayout firstView = createHorizontalStrip(1, 1, 1, 1, 3);
        setWeight(firstView, 1);
        root.addView(firstView);
        LinearLayout secondView = createHorizontalStrip(1, 0, 1, 1, 3);
        setWeight(secondView, 1);
        root.addView(secondView);
        LinearLayout thirdView = createHorizontalStrip(1, 0, 1, 1, 3);
        setWeight(thirdView, 1);
        root.addView(thirdView);
        return root;
    }

    /**
     * Builds the free-placed presets inside a RelativeLayout. Each cell gets a fixed size and
     * anchor from createPositionedItem, some are tilted by 15 degrees, and each is attached
     * through addItem. The order of addItem calls sets both list order and drawing order, which is
     * why some branches attach cells in a different order than they create them.
     */
    public final RelativeLayout createPresetItemsLayout(int variant) {
        // Both dimensions come from SessionState for the current activity; the cast holds because
        // the constructor always stores the Activity it was given as the context.
        int height = SessionState.getInstance().computeHeight((Activity) this.context);
        int width = SessionState.getInstance().computeWidth((Activity) this.context);
        RelativeLayout container = new RelativeLayout(this.context);
        container.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        ItemGridView lastItem;
        if (variant == 0) {
            // The first argument picks a slot in createPositionedItem. Slots 0 to 8 and 9 to 17
            // use the same nine anchors; the second range uses half of the second dimension
            // instead of a third.
            ItemGridView item1 = createGridItem(9, height, width);
            ItemGridView item2 = createGridItem(16, height, width);
            lastItem = createGridItem(14, height, width);
            addItem(container, item1);
            addItem(container, item2);
        } else if (variant == 1) {
            ItemGridView item1 = createGridItem(11, height, width);
            ItemGridView item2 = createGridItem(16, height, width);
            lastItem = createGridItem(12, height, width);
            addItem(container, item1);
            addItem(container, item2);
        } else if (variant == 2) {
            ItemGridView item1 = createGridItem(0, height, width);
            ItemGridView item2 = createGridItem(2, height, width);
            lastItem = createGridItem(13, height, width);
            addItem(container, item1);
            addItem(container, item2);
        } else if (variant == 3) {
            ItemGridView item1 = createGridItem(3, height, width);
            ItemGridView item2 = createGridItem(5, height, width);
            lastItem = createGridItem(10, height, width);
            addItem(container, item1);
            addItem(container, item2);
        } else if (variant == 4) {
            ItemGridView item1 = createGridItem(0, height, width);
            ItemGridView item2 = createGridItem(3, height, width);
            ItemGridView item3 = createGridItem(2, height, width);
            lastItem = createGridItem(5, height, width);
            // Alternating -15 and +15 degree rotations tilt neighbouring cells in opposite
            // directions. Rotation affects only how the view is drawn, not its layout slot.
            item1.setRotation(-15.0f);
            item2.setRotation(15.0f);
            item3.setRotation(15.0f);
            lastItem.setRotation(-15.0f);
            addItem(container, item1);
            addItem(container, item2);
            addItem(container, item3);
        } else if (variant == 5) {
            ItemGridView item1 = createGridItem(0, height, width);
            ItemGridView item2 = createGridItem(3, height, width);
            ItemGridView item3 = createGridItem(7, height, width);
            ItemGridView item4 = createGridItem(2, height, width);
            ItemGridView item5 = createGridItem(5, height, width);
            // Variant 5 creates the centred cell (slot 7) third but attaches it last, so it is
            // drawn over the four corner cells and is last in gridItems. This branch returns early
            // because it has no lastItem.
            addItem(container, item1);
            addItem(container, item2);
            addItem(container, item4);
            addItem(container, item5);
            addItem(container, item3);
            return container;
        } else if (variant == 6) {
            ItemGridView item1 = createGridItem(0, height, width);
            ItemGridView item2 = createGridItem(3, height, width);
            ItemGridView item3 = createGridItem(7, height, width);
            ItemGridView item4 = createGridItem(2, height, width);
            lastItem = createGridItem(5, height, width);
            item1.setRotation(-15.0f);
            item2.setRotation(15.0f);
            item4.setRotation(15.0f);
            lastItem.setRotation(-15.0f);
            addItem(container, item1);
            addItem(container, item2);
            addItem(container, item3);
            addItem(container, item4);
        } else if (variant == 7) {
            ItemGridView item1 = createGridItem(0, height, width);
            ItemGridView item2 = createGridItem(2, height, width);
            lastItem = createGridItem(4, height, width);
            item1.setRotation(-15.0f);
            item2.setRotation(15.0f);
            addItem(container, item1);
            addItem(container, item2);
        } else if (variant == 8) {
            // Variant 8 attaches its cells inline in creation order: top-right, left-centre,
            // bottom-right.
            addItem(container, createGridItem(3, height, width));
            addItem(container, createGridItem(1, height, width));
            ItemGridView item3 = createGridItem(5, height, width);
            addItem(container, item3);
            return container;
        } else if (variant == 9) {
            ItemGridView item1 = createGridItem(0, height, width);
            ItemGridView item2 = createGridItem(3, height, width);
            lastItem = createGridItem(7, height, width);
            item1.setRotation(-15.0f);
            item2.setRotation(15.0f);
            addItem(container, item1);
            addItem(container, item2);
        } else if (variant == 10) {
            ItemGridView item1 = createGridItem(1, height, width);
            ItemGridView item2 = createGridItem(4, height, width);
            item1.setRotation(15.0f);
            item2.setRotation(-15.0f);
            // item2 is attached before item1, so the left-centred cell from slot 1 draws over the
            // right-centred one and comes second in gridItems.
            addItem(container, item2);
            addItem(container, item1);
            return container;
        } else if (variant == 11) {
            // Passing margin 0 keeps these four cells flush against the container instead of inset
            // by the derived margin.
            ItemGridView item1 = createPositionedItem(0, height, width, 0);
            ItemGridView item2 = createPositionedItem(1, height, width, 0);
            ItemGridView item3 = createPositionedItem(4, height, width, 0);
            lastItem = createPositionedItem(5, height, width, 0);
            addItem(container, item1);
            addItem(container, item2);
            addItem(container, item3);
        } else if (variant >= 12 && variant <= 15) {
            return container;
        } else {
            addItem(container, createGridItem(0, height, width));
            addItem(container, createGridItem(4, height, width));
            ItemGridView item3 = createGridItem(2, height, width);
            addItem(container, item3);
            return container;
        }
        // Branches that set lastItem attach it here, last, so it is drawn over the cells added
        // before it.
        addItem(container, lastItem);
        return container;
    }

    /**
     * The cast throws ClassCastException for a view whose params are not
     * LinearLayout.LayoutParams. This includes the roots of createComplexLayout,
     * createDenseLayout, createMultiRowLayout and the preset layouts, which use plain
     * ViewGroup.LayoutParams. Pass only wrappers from the strip, pair and cell helpers.
     */
    public final LinearLayout setWeight(LinearLayout view, int weight) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = (float) weight;
        return view;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createHorizontalStrip(int left, int top, int right, int bottom, int columns) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        wrapper.setOrientation(0);
        // The first cell takes the left flag and always keeps right padding; later cells never pad
        // their left and take the right flag. With gridPadding 8, flags (1, 0, 1, 1) and three
        // columns, the cells get 8/0/8/8, then 0/0/8/8 twice, so each gutter is 8.
        LinearLayout firstCell = createWeightedCell(left == 0 ? 0 : this.gridPadding, top == 0 ? 0 : this.gridPadding, this.gridPadding, bottom == 0 ? 0 : this.gridPadding, 1);
        wrapper.addView(firstCell);
        for (int index = 1; index < columns; index++) {
            LinearLayout cell = createWeightedCell(0, top == 0 ? 0 : this.gridPadding, right == 0 ? 0 : this.gridPadding, bottom == 0 ? 0 : this.gridPadding, 1);
            wrapper.addView(cell);
        }
        return wrapper;
    }

    @SuppressLint("WrongConstant")
    public final LinearLayout createVerticalStrip(int left, int top, int right, int bottom, int rows) {
        LinearLayout wrapper = new LinearLayout(this.context);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        wrapper.setOrientation(1);
        LinearLayout firstCell = createWeightedCell(left == 0 ? 0 : this.gridPadding, top == 0 ? 0 : this.gridPadding, right == 0 ? 0 : this.gridPadding, this.gridPadding, 1);
        wrapper.addView(firstCell);
        for (int index = 1; index < rows; index++) {
            LinearLayout cell = createWeightedCell(left == 0 ? 0 : this.gridPadding, 0, right == 0 ? 0 : this.gridPadding, bottom == 0 ? 0 : this.gridPadding, 1);
            wrapper.addView(cell);
        }
        return wrapper;
    }

    /**
     * Passes -1 as the margin, which createPositionedItem replaces with a twentieth of its width
     * argument.
     */
    public final ItemGridView createGridItem(int index, int width, int height) {
        return createPositionedItem(index, width, height, -1);
    }

    /**
     * Creates one fully padded cell sized from fractions of width and height and anchored in its
     * RelativeLayout by rules. Indices 0 to 8 use a third of each dimension, and 9 to 17 use a
     * third of width and half of height. The anchors repeat in the same order across both ranges.
     */
    public final ItemGridView createPositionedItem(int index, int width, int height, int margin) {
        if (margin == -1) {
            // Uses integer division: a width of 1080 gives a margin of 54 on every side, and a
            // width under 20 gives 0.
            margin = width / 20;
        }
        ItemGridView view;
        RelativeLayout.LayoutParams params;
        // The rules below are RelativeLayout constants set with TRUE (-1): 11 ALIGN_PARENT_RIGHT,
        // 12 ALIGN_PARENT_BOTTOM, 14 CENTER_HORIZONTAL, 15 CENTER_VERTICAL. With no rule a cell
        // sits top-left. Indices 0 to 8 therefore cover top-left, left-centre, bottom-left,
        // top-right, right-centre, bottom-right, top-centre, centre and bottom-centre.
        switch (index) {
            case 0:
                // The sizes are divided as integers before the float cast. Width 1080 and height
                // 1920 give 360 and 640 here, while indices 9 to 17 give 360 and 960.
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                // The copy constructor takes the width and height from the params the view carries
                // after construction; margins and rules are then added on top.
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                return view;
            case 1:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(15, -1);
                view.setLayoutParams(params);
                return view;
            case 2:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(12, -1);
                view.setLayoutParams(params);
                return view;
            case 3:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.addRule(11, -1);
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                return view;
            case 4:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(11, -1);
                params.addRule(15, -1);
                view.setLayoutParams(params);
                return view;
            case 5:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(11, -1);
                params.addRule(12, -1);
                view.setLayoutParams(params);
                return view;
            case 6:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.addRule(14, -1);
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                return view;
            case 7:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(14, -1);
                params.addRule(15, -1);
                view.setLayoutParams(params);
                return view;
            case 8:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 3), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(14, -1);
                params.addRule(12, -1);
                view.setLayoutParams(params);
                return view;
            case 9:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                return view;
            case 10:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(15, -1);
                view.setLayoutParams(params);
                return view;
            case 11:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(12, -1);
                view.setLayoutParams(params);
                return view;
            case 12:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.addRule(11, -1);
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                return view;
            case 13:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(11, -1);
                params.addRule(15, -1);
                view.setLayoutParams(params);
                return view;
            case 14:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(11, -1);
                params.addRule(12, -1);
                view.setLayoutParams(params);
                return view;
            case 15:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.addRule(14, -1);
                params.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
                return view;
            case 16:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(14, -1);
                params.addRule(15, -1);
                view.setLayoutParams(params);
                return view;
            case 17:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 2), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(margin, margin, margin, margin);
                params.addRule(14, -1);
                params.addRule(12, -1);
                view.setLayoutParams(params);
                return view;
            // Any index outside 0 to 17 gets a quarter of the height, fixed margins of 50 left and
            // 100 top, and no anchor rule; the margin argument is not used here.
            default:
                view = new ItemGridView(this.context, (float) (width / 3), (float) (height / 4), -1.0f);
                view.setPadding(this.gridPadding, this.gridPadding, this.gridPadding, this.gridPadding);
                params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                params.setMargins(50, 100, 0, 0);
                view.setLayoutParams(params);
                return view;
        }
    }

    /**
     * Hands the path to ImageLoader with backgroundView as the target, then sets the scale type
     * and invalidates so the view redraws. The cells are not touched.
     */
    public void loadImage(String str, ImageView.ScaleType scaleType) {
        ImageLoader.with(this.context).load(str).into(this.backgroundView);
        this.backgroundView.setScaleType(scaleType);
        this.backgroundView.invalidate();
    }

    /**
     * Colours every cell currently in gridItems and invalidates each so it redraws; with an empty
     * list it does nothing.
     */
    public void applyBackgroundColor(int i) {
        for (int i2 = 0; i2 < this.gridItems.size(); i2++) {
            this.gridItems.get(i2).setBackgroundColor(i);
            this.gridItems.get(i2).invalidate();
        }
    }

    /**
     * Sets addButton to GONE on each listed cell in gridItems order, which is creation order
     * rather than screen order.
     */
    @SuppressLint("WrongConstant")
    public void hideAllItems() {
        // The first exception stops the loop, and the items after it keep their button visibility.
        for (int i = 0; i < this.gridItems.size(); i++) {
            try {
                this.gridItems.get(i).addButton.setVisibility(View.GONE);
            } catch (Exception unused) {
                return;
            }
        }
    }
}
