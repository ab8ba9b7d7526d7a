package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_gallerylib.GallerySquareImageView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Grid of saved image files. The list is static and is the one the last adapter was given.
 */
public class ImageGridAdapter extends BaseAdapter {
    /**
     * Shared by every instance. Each new adapter replaces it, so older adapters then show the new
     * list.
     */
    public static ArrayList<String> images = new ArrayList<>();
    public Activity activity;

    public ImageGridAdapter(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        ImageGridAdapter.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views recycled from this adapter are always ImageViews.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new GallerySquareImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 2dp in pixels, truncated; e.g. a density of 2.75 gives 5.
            int pad = (int) (2 * activity.getResources().getDisplayMetrics().density);
            imageView.setPadding(pad, pad, pad, pad);
        }
        // Decoded at a reduced size: about a third of the screen width is enough for a cell.
        int target = activity.getResources().getDisplayMetrics().widthPixels / 3;
        try {
            imageView.setImageBitmap(BitmapLoader.loadScaled(activity, images.get(position), target, target));
        } catch (IOException e) {
            // Clears the recycled view, so an unreadable file leaves an empty cell and not the
            // previous picture.
            imageView.setImageBitmap(null);
        }
        return imageView;
    }
}
