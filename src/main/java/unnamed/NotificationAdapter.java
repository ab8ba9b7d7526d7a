/*
 * Backs a list view of notifications kept in an in-memory list that callers fill with addItem and
 * empty with clearItems. getView inflates the row layout only when there is no recycled view, then
 * rebinds the text and both pictures on every call through ImageLoader.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

/**
 * Rows of the notification list: the user's picture, "<name> <text>", and the photo it is about.
 */
public class NotificationAdapter extends BaseAdapter {

    /**
     * Only userName, text, imageUrl and imagePath are read by this adapter.
     */
    public static class NotificationItem {
        public int userId;
        public String userName;
        public String text;
        public String imageUrl;
        public String imagePath;
        public String action;
    }

    public Activity activity;
    public ArrayList<NotificationItem> items = new ArrayList<>();

    public NotificationAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Neither method calls notifyDataSetChanged, so the caller must call it after changing items.
     */
    public void addItem(NotificationItem item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NotificationItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.mphh_colorsplash_item_notification, parent, false);
        }
        NotificationItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tvNotificationText)).setText(item.userName + " " + item.text);
        // imageUrl feeds the user picture and imagePath the photo; both loads run on every bind,
        // including on recycled rows.
        ImageLoader.with(activity).load(item.imageUrl).into((ImageView) convertView.findViewById(R.id.ivNotificationUser));
        ImageLoader.with(activity).load(item.imagePath).into((ImageView) convertView.findViewById(R.id.ivNotificationPhoto));
        return convertView;
    }
}
