/*
 * Shows a list where null entries become full-width native ad rows, and every other entry is made
 * and bound by the subclass. entries() is read again for the count, for each view type and for
 * each bind, so a change to the list shows only after the adapter is notified.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.facebook.ads.NativeAdLayout;

import java.util.List;

/**
 * Grid where a null entry is an ad slot, as in ImageAdapter: the slot spans every column of a
 * staggered grid and shows a native ad; subclasses make and bind the cells of the other entries.
 */
public abstract class AdSlotAdapter extends RecyclerView.Adapter {
    /**
     * View types: 0 for ad slots (null entries), 1 for content.
     */
    private static final int TYPE_ADMOB = 0;
    private static final int TYPE_CONTENT = 1;

    public Activity activity;
    public LayoutInflater inflater;

    public AdSlotAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /** The grid's entries, null for an ad slot. */
    public abstract List<?> entries();

    public abstract RecyclerView.ViewHolder createContentHolder(ViewGroup parent);

    public abstract void bindContent(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return entries().size();
    }

    @Override
    public int getItemViewType(int position) {
        // e.g. entries [a, null, b] give types 1, 0, 1.
        return entries().get(position) == null ? TYPE_ADMOB : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADMOB) {
            return new AdViewHolder(inflater.inflate(R.layout.item_admob, parent, false));
        }
        return createContentHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            // Full span applies only under a StaggeredGridLayoutManager; under other managers the
            // slot keeps a single cell.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Each bind starts a new native ad load into this holder's two views.
            AdManager.getInstance().showNativeAd(activity, adViewHolder.adPlaceholder, adViewHolder.nativeAdContainer);
        } else {
            bindContent(holder, position);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adPlaceholder;
        public NativeAdLayout nativeAdContainer;

        public AdViewHolder(View view) {
            super(view);
            // The casts need item_admob to hold these ids as a FrameLayout and a NativeAdLayout.
            adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
            nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_containers);
        }
    }
}
