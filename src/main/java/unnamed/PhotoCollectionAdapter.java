package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.ImageFitSizeView;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * Two-column grid of collection photos (asset URLs or album files); a null entry is an ad slot.
 * Tapping a photo hands it back through SessionState.sourceUri and closes the picker.
 */
public class PhotoCollectionAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ADMOB = 0;
    private static final int TYPE_CONTENT = 1;

    public FragmentActivity activity;
    public ArrayList<String> paths;
    public LayoutInflater inflater;
    public float itemSize;

    public PhotoCollectionAdapter(FragmentActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
        inflater = LayoutInflater.from(activity);
        itemSize = SessionState.getInstance().computeSize(activity) / 2;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return paths.get(position) == null ? TYPE_ADMOB : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADMOB) {
            return new AdViewHolder(inflater.inflate(R.layout.item_admob, parent, false));
        }
        return new ImageViewHolder(inflater.inflate(R.layout.item_image_fit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            final String path = paths.get(position);
            ImageFitSizeView imageView = ((ImageViewHolder) holder).imageView;
            imageView.setImageBitmap(null);
            imageView.getLayoutParams().width = (int) itemSize;
            imageView.sizeRatio = itemSize;
            imageView.caption = path;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asset photos keep their file:///android_asset/ URL, album photos are files.
                    SessionState.getInstance().sourceUri = path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                    activity.finish();
                }
            });
            ImageLoader.with(activity).load(path).into(imageView);
        } else {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            AdViewHolder adHolder = (AdViewHolder) holder;
            AdManager.getInstance().showNativeAd(activity, adHolder.adPlaceholder, adHolder.nativeAdContainer);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageFitSizeView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageFitSizeView) itemView.findViewById(R.id.image);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adPlaceholder;
        public NativeAdLayout nativeAdContainer;

        public AdViewHolder(View view) {
            super(view);
            adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
            nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_containers);
        }
    }
}
