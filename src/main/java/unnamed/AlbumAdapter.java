package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.List;

/**
 * Grid tiles of the colour-splash photo picker: the gallery's list of tiles (GalleryAdapter) in the
 * picker's own cells. Album tiles show their name and photo count, photo tiles only the picture.
 * Thumbnails load in the background.
 */
public class AlbumAdapter extends GalleryAdapter {
    public LayoutInflater inflater;

    public AlbumAdapter(Context context, List<ThumbnailRequest> items, GridView gridView) {
        super(context, items, gridView);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.mphh_colorsplash_item_album, parent, false);
        ThumbnailRequest item = items.get(position);
        TextView nameView = view.findViewById(R.id.textAlbumName);
        // description holds the photo count, e.g. "Camera (12)".
        nameView.setText(item.getName() + " (" + item.description + ")");
        // Photo tiles have an empty name, so their label is hidden.
        nameView.setVisibility("".equals(item.getName()) ? View.GONE : View.VISIBLE);
        ImageView imageView = view.findViewById(R.id.imageThumb);
        // Cleared so a recycled view does not show the previous tile's picture while the new one
        // loads.
        imageView.setImageBitmap(null);
        // The tag tells a late thumbnail whether its view now shows another tile.
        imageView.setTag(item);
        // A task starts on every getView. Plain execute runs tasks one after another, so
        // thumbnails appear in request order.
        new ThumbnailTask(imageView, item).execute();
        return view;
    }

    public static class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        public ImageView imageView;
        public ThumbnailRequest item;

        public ThumbnailTask(ImageView imageView, ThumbnailRequest item) {
            this.imageView = imageView;
            this.item = item;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            return item.loadThumbnail();
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // An identity check: if the view was recycled for another tile, this late bitmap is
            // dropped.
            if (imageView.getTag() == item) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
