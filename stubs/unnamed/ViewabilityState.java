// Stand-in for a renamed Google Mobile Ads viewability sample of a view.
package unnamed;

import android.graphics.Rect;

public final class ViewabilityState {
    public final boolean visible;
    public final Rect visibleRect;

    public ViewabilityState(boolean visible, Rect visibleRect) {
        this.visible = visible;
        this.visibleRect = visibleRect;
    }
}
