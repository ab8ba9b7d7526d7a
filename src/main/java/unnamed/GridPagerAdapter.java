package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One pager page per nice grid, showing the grid's cells over the chosen background.
 */
public class GridPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<GridItem> items;

    public GridPagerAdapter(Activity activity, ArrayList<GridItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridItem item = items.get(position);
        // The spacing is 2 and the background transparent, so whatever is behind the page shows
        // through between the cells.
        CollageLayoutBuilder grid = new CollageLayoutBuilder(activity, item.rows, item.columns, 2, Color.TRANSPARENT);
        // The cells only show the layout; taps go to the pager, where a tap chooses the grid.
        for (int i = 0; i < grid.gridItems.size(); i++) {
            // Without this, a cell would take the tap and the pager would never see it.
            grid.gridItems.get(i).setClickable(false);
        }
        View page = grid.rootView;
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the whole match.
        return view == object;
    }
}
