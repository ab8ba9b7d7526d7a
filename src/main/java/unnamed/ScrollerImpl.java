/*
 * Adapts OverScroller to the ScrollerBase API, forwarding each call directly except
 * computeScrollOffset. While pendingFinish is true, the next computeScrollOffset advances the
 * scroller one extra step before the step it reports.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class ScrollerImpl extends ScrollerBase {

    public final OverScroller scroller;
    public boolean pendingFinish = false;

    public ScrollerImpl(Context context) {
        scroller = new OverScroller(context);
    }

    @Override public boolean computeScrollOffset() {
        // The extra step's result is discarded and the flag cleared, so it happens once per time
        // the flag is set.
        if (pendingFinish) {
            scroller.computeScrollOffset();
            pendingFinish = false;
        }

        return scroller.computeScrollOffset();
    }

    @Override public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // All ten arguments pass through unchanged; overX and overY are the overscroll ranges past
        // the min and max bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override public boolean isFinished() {
        return scroller.isFinished();
    }
}
