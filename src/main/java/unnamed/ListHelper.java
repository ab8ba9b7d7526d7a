/*
 * Gives layout code one set of axis-neutral measurements over a RecyclerView layout manager, with
 * one anonymous subclass per axis built by the static factories. Each decorated start, end or
 * measurement reads the layout manager's decorated value and adds or subtracts the child's margins
 * on that axis, so callers get margin-inclusive extents. createOrientationHelper picks the axis
 * from RecyclerView.HORIZONTAL or VERTICAL and throws for any other value. recordEnd and
 * getTotalSpaceChange share cachedSize: recordEnd saves the current getEndAfterPadding, and later
 * calls report how far that value has moved since.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHelper {

    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Scratch rectangle filled by getTransformedBoundingBox in the bounds methods; every bounds
     * call overwrites it and only the returned int is kept.
     */
    public final Rect tempRect = new Rect();
    /**
     * Integer.MIN_VALUE means recordEnd has not run yet.
     */
    public int cachedSize = Integer.MIN_VALUE;

    public static ListHelper createHorizontalHelper(final RecyclerView.LayoutManager layoutManager) {
        return new ListHelper(layoutManager) {

            public int getDecoratedEnd(View view) {
                // The cast assumes RecyclerView.LayoutParams; a child carrying other params throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                // Right edge plus right margin, e.g. decorated right 200 and margin 8 give 208.
                return layoutManager.getDecoratedRight(view) + params.rightMargin;
            }

            public int getDecoratedMeasurement(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                // Decorated width plus both horizontal margins, e.g. 100 + 4 + 6 = 110.
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            // Cross-axis size. Horizontal uses the measured height with the top and bottom margins;
            // the vertical helper uses the measured width with left and right.
            public int getDecoratedMeasurementInOther(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            public int getDecoratedStart(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                // Left edge minus left margin, e.g. decorated left 50 and margin 4 give 46.
                return layoutManager.getDecoratedLeft(view) - params.leftMargin;
            }

            public int getStartAfterPadding() {
                // The full width, with no padding removed.
                return layoutManager.getWidth();
            }

            public int getTotalSpace() {
                // Equals getStartAfterPadding minus getStartPadding. With width 1000 and right
                // padding 20 this gives 980.
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            public void offsetChildren(int amount) {
                // Shifts every child by amount pixels along x; positive values move them right.
                layoutManager.offsetChildrenHorizontal(amount);
            }

            public int getStartPadding() {
                return layoutManager.getPaddingRight();
            }

            // The horizontal helper returns the width mode for start and the height mode for
            // size; the vertical helper swaps the two.
            public int getContainerStart() {
                return layoutManager.getWidthMode();
            }

            public int getContainerSize() {
                return layoutManager.getHeightMode();
            }

            public int getEndPadding() {
                return layoutManager.getPaddingLeft();
            }

            public int getEndAfterPadding() {
                // Equals getTotalSpace minus getEndPadding. With width 1000, left padding 30
                // and right padding 20 this gives 950.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            public int getDecoratedEndBounds(View view) {
                // Passing true includes decoration insets; the box reflects any view transform,
                // unlike the margin-based methods above.
                layoutManager.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.right;
            }

            public int getDecoratedStartBounds(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.left;
            }
        };
    }

    public static ListHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        // Any value other than the two RecyclerView constants reaches the default branch and
        // throws IllegalArgumentException.
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case RecyclerView.VERTICAL:
                return createVerticalHelper(layoutManager);
            default: throw new IllegalArgumentException("invalid orientation");
        }
    }

    public static ListHelper createVerticalHelper(final RecyclerView.LayoutManager layoutManager) {
        return new ListHelper(layoutManager) {

            public int getDecoratedEnd(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                // Bottom edge plus bottom margin, the vertical counterpart of the horizontal end.
                return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
            }

            public int getDecoratedMeasurement(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            public int getDecoratedMeasurementInOther(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            public int getDecoratedStart(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                // Top edge minus top margin, e.g. decorated top 120 and margin 10 give 110.
                return layoutManager.getDecoratedTop(view) - params.topMargin;
            }

            public int getStartAfterPadding() {
                // The full height, with no padding removed.
                return layoutManager.getHeight();
            }

            public int getTotalSpace() {
                // Height minus bottom padding, e.g. 800 - 16 = 784.
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            public int getStartPadding() {
                return layoutManager.getPaddingBottom();
            }

            public void offsetChildren(int amount) {
                // Shifts every child by amount pixels along y; positive values move them down.
                layoutManager.offsetChildrenVertical(amount);
            }

            public int getContainerStart() {
                return layoutManager.getHeightMode();
            }

            public int getContainerSize() {
                return layoutManager.getWidthMode();
            }

            public int getEndPadding() {
                return layoutManager.getPaddingTop();
            }

            public int getEndAfterPadding() {
                // Height minus both vertical paddings, e.g. height 800, top 24 and bottom 16 give
                // 760.
                return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            public int getDecoratedEndBounds(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.bottom;
            }

            public int getDecoratedStartBounds(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.top;
            }
        };
    }

    public ListHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getContainerSize();
    public abstract int getContainerStart();
    public abstract int getDecoratedEnd(View view);
    public abstract int getDecoratedEndBounds(View view);
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getDecoratedMeasurementInOther(View view);
    public abstract int getDecoratedStart(View view);
    public abstract int getDecoratedStartBounds(View view);
    public abstract int getEndAfterPadding();
    public abstract int getEndPadding();
    public abstract int getStartAfterPadding();
    public abstract int getStartPadding();
    public abstract int getTotalSpace();
    public abstract void offsetChildren(int amount);

    public int getTotalSpaceChange() {
        // Returns 0 until recordEnd has run; afterwards, e.g. recorded 950 and now 900, it gives
        // -50.
        return Integer.MIN_VALUE == cachedSize ? 0 : getEndAfterPadding() - cachedSize;
    }

    public void recordEnd() {
        // Must run once before getTotalSpaceChange can report anything but 0; calling it again
        // resets the baseline.
        cachedSize = getEndAfterPadding();
    }
}
