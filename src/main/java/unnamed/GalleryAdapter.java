package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.List;

/**
 * Grid cells of the gallery: an album tile (cover, name and image count) or an image with the
 * number of times it is selected.
 */
public class GalleryAdapter extends BaseAdapter {
    public Context context;
    public List<ThumbnailRequest> items;

    public GalleryAdapter(Context context, List<ThumbnailRequest> items, GridView gridView) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // bitmapId also keys the thumbnail cache, so two items sharing an id would show the same
        // picture.
        return items.get(position).bitmapId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells still hold the previous item's values, so every field below is set on
        // each call.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gallery_grid_item, parent, false);
        }
        ThumbnailRequest item = items.get(position);
        ((ImageView) view.findViewById(R.id.imageViewThumbnail)).setImageBitmap(thumbnail(item));
        // Album tiles carry a name and their image count; images carry neither.
        TextView nameView = view.findViewById(R.id.textViewAlbumName);
        // A null or empty name marks a plain image.
        boolean album = item.getName() != null && item.getName().length() > 0;
        nameView.setText(album ? item.getName() + " (" + item.description + ")" : "");
        nameView.setVisibility(album ? View.VISIBLE : View.GONE);
        TextView countView = view.findViewById(R.id.textViewSelectedItemCount);
        countView.setText("" + item.selectedCount);
        // INVISIBLE rather than GONE keeps the cell layout from shifting as counts change.
        countView.setVisibility(item.selectedCount > 0 ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    /**
     * Loads an item's thumbnail once, then takes it from the cache GalleryInitializer set up.
     */
    public Bitmap thumbnail(ThumbnailRequest item) {
        // Without the cache every call loads again, on the calling thread. A failed load (null) is
        // not cached, so it is retried next time.
        Bitmap bmp = GalleryInitializer.thumbnails == null ? null : GalleryInitializer.thumbnails.get(item.bitmapId);
        if (bmp == null) {
            bmp = item.loadThumbnail();
            if (bmp != null && GalleryInitializer.thumbnails != null) {
                GalleryInitializer.thumbnails.put(item.bitmapId, bmp);
            }
        }
        return bmp;
    }
}
