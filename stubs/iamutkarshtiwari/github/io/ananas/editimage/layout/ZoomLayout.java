// Stand-in for the ananas image editor's ZoomLayout (not served): the frame around the text panel,
// which scales its child to fit.
package iamutkarshtiwari.github.io.ananas.editimage.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout {
    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildScale(float scale) {
        View child = getChildAt(0);
        if (child != null) {
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
