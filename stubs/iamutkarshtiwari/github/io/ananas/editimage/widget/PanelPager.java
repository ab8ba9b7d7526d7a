// Part of the ananas image editor stand-in (not served): the editor's bottom panel pager, a ViewPager
// that pages only when told to (setCurrentItem), not by swiping.
package iamutkarshtiwari.github.io.ananas.editimage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PanelPager extends ViewPager {
    public PanelPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
