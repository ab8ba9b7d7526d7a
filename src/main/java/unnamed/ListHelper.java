package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Maps one axis of a layout manager to start, end and size queries. The horizontal and vertical
 * variants swap which layout-manager calls serve the main and cross axes.
 */
public abstract class ListHelper {

    public final RecyclerView.LayoutManager layoutManager;
    public final Rect tempRect = new Rect();
    /**
     * Integer.MIN_VALUE means no end has been recorded yet.
     */
    public int cachedSize = Integer.MIN_VALUE;

    public static ListHelper createHorizontalHelper(final RecyclerView.LayoutManager layoutManager) {
        return new ListHelper(layoutManager) {

            public int getDecoratedEnd(View view) {
                // The view's LayoutParams must be RecyclerView.LayoutParams, or this cast throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                // End adds the trailing margin and start subtracts the leading margin, so the two
                // bracket the view including its margins.
                return layoutManager.S(view) + params.rightMargin;
            }

            public int getDecoratedMeasurement(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.R(view) + params.leftMargin + params.rightMargin;
            }

            // Cross-axis size. Horizontal uses Q with the top and bottom margins; the vertical
            // helper uses R with left and right.
            public int getDecoratedMeasurementInOther(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.Q(view) + params.topMargin + params.bottomMargin;
            }

            public int getDecoratedStart(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.P(view) - params.leftMargin;
            }

            public int getStartAfterPadding() {
                return layoutManager.m0();
            }

            public int getTotalSpace() {
                // Equals getStartAfterPadding minus getStartPadding. With m0 1000 and d0 20 this
                // gives 980.
                return layoutManager.m0() - layoutManager.d0();
            }

            public void offsetChildren(int amount) {
                layoutManager.A0(amount);
            }

            public int getStartPadding() {
                return layoutManager.d0();
            }

            // The horizontal helper returns n0 for start and W for size; the vertical helper swaps
            // the two.
            public int getContainerStart() {
                return layoutManager.n0();
            }

            public int getContainerSize() {
                return layoutManager.W();
            }

            public int getEndPadding() {
                return layoutManager.c0();
            }

            public int getEndAfterPadding() {
                // Equals getTotalSpace minus getEndPadding. With m0 1000, c0 30 and d0 20 this
                // gives 950.
                return layoutManager.m0() - layoutManager.c0() - layoutManager.d0();
            }

            public int getDecoratedEndBounds(View view) {
                // Each call recomputes the box into the shared tempRect, overwriting the previous
                // result.
                layoutManager.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.right;
            }

            public int getDecoratedStartBounds(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tempRect);
                return tempRect.left;
            }
        };
    }

    /**
     * Only HORIZONTAL and VERTICAL are accepted. Any other value throws IllegalArgumentException.
     */
    public static ListHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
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
                return layoutManager.N(view) + params.bottomMargin;
            }

            public int getDecoratedMeasurement(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.Q(view) + params.topMargin + params.bottomMargin;
            }

            public int getDecoratedMeasurementInOther(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.R(view) + params.leftMargin + params.rightMargin;
            }

            public int getDecoratedStart(View view) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
                return layoutManager.T(view) - params.topMargin;
            }

            public int getStartAfterPadding() {
                return layoutManager.V();
            }

            public int getTotalSpace() {
                // Same relation as the horizontal helper: getStartAfterPadding minus
                // getStartPadding.
                return layoutManager.V() - layoutManager.b0();
            }

            public int getStartPadding() {
                return layoutManager.b0();
            }

            public void offsetChildren(int amount) {
                layoutManager.B0(amount);
            }

            public int getContainerStart() {
                return layoutManager.W();
            }

            public int getContainerSize() {
                return layoutManager.n0();
            }

            public int getEndPadding() {
                return layoutManager.e0();
            }

            public int getEndAfterPadding() {
                // Equals getTotalSpace minus getEndPadding, as in the horizontal helper.
                return layoutManager.V() - layoutManager.e0() - layoutManager.b0();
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

    /**
     * Returns 0 until recordEnd has run. After that it returns the change since then: recorded 900
     * and now 1000 gives 100.
     */
    public int getTotalSpaceChange() {
        return Integer.MIN_VALUE == cachedSize ? 0 : getEndAfterPadding() - cachedSize;
    }

    /**
     * Snapshot used by getTotalSpaceChange for its next comparison.
     */
    public void recordEnd() {
        cachedSize = getEndAfterPadding();
    }
}
