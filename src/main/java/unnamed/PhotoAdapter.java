/*
 * Adapts a list of image paths to a RecyclerView of item_image_fit cells. Each bind hands the path
 * to ImageViewHolder.show, which sets the cell width and starts the ImageLoader load. The holder
 * class is static and shared, so PhotoCollectionAdapter's cells are sized the same way.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.ImageFitSizeView;

import java.util.ArrayList;

/**
 * Three-column preview grid of the photo-in-photo templates still to download (server URLs).
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ImageViewHolder> {
    public Activity activity;
    public ArrayList<String> paths;
    public float itemSize;

    public PhotoAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
        // The computed size is divided by three for three columns; for example, 1080 gives cells
        // 360 wide.
        itemSize = SessionState.getInstance().computeSize(activity) / 3;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_image_fit, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.show(activity, paths.get(position), itemSize);
    }

    /** A photo cell (item_image_fit), also PhotoCollectionAdapter's. */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageFitSizeView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The layout must contain an ImageFitSizeView with id image, or the cast fails.
            imageView = (ImageFitSizeView) itemView.findViewById(R.id.image);
        }

        /** Shows the photo at path, itemSize wide (the view takes its height from the photo's shape). */
        public void show(Activity activity, String path, float itemSize) {
            // The old bitmap is cleared first so a recycled cell does not show the previous photo
            // while the new one loads.
            imageView.setImageBitmap(null);
            imageView.getLayoutParams().width = (int) itemSize;
            imageView.sizeRatio = itemSize;
            ImageLoader.with(activity).load(path).into(imageView);
        }
    }
}
