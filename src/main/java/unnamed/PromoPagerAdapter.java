/*
 * Builds one pager page per CommandItem, each an ImageView created when the pager asks for it and
 * removed when the pager destroys it. The page view itself serves as the key object the pager
 * tracks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page per promoted command: its picture, filling the page.
 */
public class PromoPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<CommandItem> items;

    public PromoPagerAdapter(Context context, ArrayList<CommandItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(items.get(position).iconRes);
        // The label becomes the content description, so accessibility services can announce the
        // picture.
        imageView.setContentDescription(items.get(position).label);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
