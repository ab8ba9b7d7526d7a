/*
 * Feeds a RecyclerView grid from a list of image paths, where a null entry becomes a full-width
 * native ad row. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. Each image cell is square, loaded through ImageLoader
 * with a placeholder. A tap stores its path in SessionState.cachePath and closes the hosting
 * selection activity. When that activity came from a frame, the tap also shows an interstitial
 * before opening the photo editor.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionFrameActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.ImageFitSizeView;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ADMOB = 0;
    private static final int TYPE_CONTENT = 1;

    /**
     * Shared list that the adapter does not copy; null elements mark ad slots, so positions count
     * ad rows too.
     */
    public ArrayList<String> paths;
    public LayoutInflater inflater;
    public Activity activity;
    /**
     * Side length of each image cell, one third of the computed size; for example, 1080 gives 360.
     */
    public float itemSize;

    public ImageAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
        inflater = LayoutInflater.from(activity);
        itemSize = SessionState.getInstance().computeSize(activity) / 3;
        AdManager.getInstance().preloadAds(activity);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (paths.get(position) == null) {
            return TYPE_ADMOB;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            String itemPath = paths.get(position);
            // The rewritten path is used only for loading; the caption below keeps the list's
            // original entry.
            if (itemPath.contains(Constants.PATH_TO_REPLACE)) {
                itemPath = itemPath.replace(Constants.PATH_TO_REPLACE, Constants.PATH_REPLACEMENT);
            }
            // Clears the bitmap a recycled holder still shows from its previous position while the
            // new load runs.
            imageHolder.imageView.setImageBitmap(null);
            imageHolder.imageView.getLayoutParams().width = (int) itemSize;
            imageHolder.imageView.getLayoutParams().height = (int) itemSize;
            imageHolder.imageView.sizeRatio = itemSize;
            imageHolder.imageView.caption = paths.get(position);
            imageHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path comes from the tapped view's caption, which was set at the latest
                    // bind.
                    SessionState.getInstance().cachePath = ((ImageFitSizeView) v).caption;
                    // The adapter's activity must be an MRAE_SelectionFrameActivity here, or this
                    // cast throws ClassCastException.
                    final MRAE_SelectionFrameActivity frameActivity = (MRAE_SelectionFrameActivity) activity;
                    frameActivity.onBackPressed();
                    // The editor opens only for frame selections, and only once the interstitial
                    // reports closed; otherwise only the back press happens.
                    if (frameActivity.fromFrame) {
                        AdManager.getInstance().showInterstitial(activity, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(frameActivity, MRAE_PhotoEditorActivity.class);
                                intent.putExtra("EXTRA_FROM_FRAME", true);
                                frameActivity.startActivity(intent);
                            }
                        });
                    }
                }
            });
            ImageRequest requestCreator = ImageLoader.with(activity).load(itemPath);
            requestCreator.placeholder(R.mipmap.ic_process);
            requestCreator.into(imageHolder.imageView);
        } else if (holder instanceof AdViewHolder) {
            final ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Ad rows span every column under a StaggeredGridLayoutManager; other layout params
            // are left as they are.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = ((StaggeredGridLayoutManager.LayoutParams) params);
                layoutParams.setFullSpan(true);
            }
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            AdManager.getInstance().showNativeAd(activity, adViewHolder.adPlaceholder, adViewHolder.nativeAdContainer);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADMOB: {
                return new AdViewHolder(inflater.inflate(R.layout.item_admob, parent, false));
            }
            case TYPE_CONTENT:
            // Any unknown view type falls through to an image cell.
            default: {
                return new ImageViewHolder(inflater.inflate(R.layout.item_image_fit, parent, false));
            }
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
