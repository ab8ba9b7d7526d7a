package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of collection photos (asset URLs or album files); a null entry is an ad slot
 * (AdSlotAdapter). Tapping a photo hands it back through SessionState.sourceUri and closes the picker.
 */
public class PhotoCollectionAdapter extends AdSlotAdapter {
    public ArrayList<String> paths;
    public float itemSize;

    public PhotoCollectionAdapter(FragmentActivity activity, ArrayList<String> paths) {
        super(activity);
        this.paths = paths;
        // Half of computeSize's width, one per column.
        itemSize = SessionState.getInstance().computeSize(activity) / 2;
    }

    @Override
    public List<?> entries() {
        // The list itself, so changes to paths are what the base adapter counts.
        return paths;
    }

    @Override
    public RecyclerView.ViewHolder createContentHolder(ViewGroup parent) {
        return new PhotoAdapter.ImageViewHolder(inflater.inflate(R.layout.item_image_fit, parent, false));
    }

    @Override
    public void bindContent(RecyclerView.ViewHolder holder, int position) {
        // Positions index paths directly, the same list entries() returns.
        final String path = paths.get(position);
        PhotoAdapter.ImageViewHolder imageHolder = (PhotoAdapter.ImageViewHolder) holder;
        // Set on each bind, so a recycled holder hands back its current path.
        imageHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asset photos keep their file:///android_asset/ URL, album photos are files.
                SessionState.getInstance().sourceUri = path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                // The photo travels in SessionState; the picker only closes.
                activity.finish();
            }
        });
        imageHolder.show(activity, path, itemSize);
    }
}
