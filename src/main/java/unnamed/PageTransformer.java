package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they move out of the middle.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Offsets beyond one page are clamped, so pages further out stay at 85% scale and half
        // alpha. Half a page out gives 92.5% and 0.75.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * offset);
    }
}
