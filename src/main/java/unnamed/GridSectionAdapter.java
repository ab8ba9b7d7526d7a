/*
 * Feeds a list view with two kinds of rows, chosen by whether a GridSection has items: a recycled
 * TextView for a title, or a horizontal strip of CollageLayoutBuilder previews that is built again
 * on every call. A tap on a preview writes that GridItem to SessionState's backgroundInfo and then
 * runs the activity's back action.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.List;

/**
 * Shows the grid sections: a header row with the title, then a scrolling row of small previews
 * of each grid. Tapping a preview stores the grid for the editor and leaves the screen.
 */
public class GridSectionAdapter extends BaseAdapter {
    public Activity activity;
    public List<GridSection> sections;

    public GridSectionAdapter(Activity activity, List<GridSection> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public GridSection getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two view types keep recycled header TextViews apart from strip rows, so convertView reaches
     * a header only from another header.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A section built with a title has null items and is type 0; one built with a grid list is
        // type 1.
        return sections.get(position).items == null ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridSection section = sections.get(position);
        if (section.items == null) {
            // convertView is reused only when it is a TextView, which the view types limit to a
            // recycled header; strips never reuse it.
            TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            int pad = ScreenUtils.dpToPx(activity, 8.0f);
            header.setPadding(pad, pad, pad, pad);
            header.setTextColor(Color.WHITE);
            header.setText(section.title);
            return header;
        }
        // Each preview is a 90 dp square with 4 dp margins on every side, so the strip is 90 + 2 ×
        // 4 = 98 dp tall.
        int size = ScreenUtils.dpToPx(activity, 90.0f);
        int margin = ScreenUtils.dpToPx(activity, 4.0f);
        HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        scrollView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size + 2 * margin));
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(row);
        for (final GridItem item : section.items) {
            // Previews use border width 1 and the tool_main colour; the pager pages build the same
            // grids with width 2 and transparent.
            CollageLayoutBuilder preview = new CollageLayoutBuilder(activity, item.rows, item.columns, 1, activity.getResources().getColor(R.color.tool_main));
            preview.hideAllItems();
            FrameLayout cell = new FrameLayout(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(params);
            cell.addView(preview.rootView);
            // The cell takes the tap before the grid's own cells can.
            View cover = new View(activity);
            cover.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final per loop pass, so each listener stores its own grid. It is
                    // stored before onBackPressed, so the choice is in SessionState before the
                    // screen leaves.
                    SessionState.getInstance().backgroundInfo = item;
                    activity.onBackPressed();
                }
            });
            cell.addView(cover);
            row.addView(cell);
        }
        return scrollView;
    }
}
