/*
 * Builds a horizontal strip of square thumbnail cells, one per path, each tagged with its path and
 * listening for taps through this object. rootView is the scroll view to place in a layout; it
 * exists once a constructor has run build. A tap clears every cell's mark with refresh, then
 * borders the tapped cell. In background-panel mode (targetView set) the image goes straight into
 * targetView; otherwise the bitmap is loaded in a task and passed to callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of thumbnails (frames, borders, textures, lights or background photos). A tap
 * marks the thumbnail and either loads its image for the callback, or, for the background panel,
 * shows the image in the target view.
 */
public class FrameHelper implements View.OnClickListener {
    public Activity activity;
    public View rootView;
    public LinearLayout itemsLayout;
    public List<View> itemViews = new ArrayList<>();
    public FrameCallback callback;
    public ImageView targetView;
    public boolean centerCrop;

    public FrameHelper(Activity activity, ArrayList<String> paths, FrameCallback callback) {
        this.activity = activity;
        this.callback = callback;
        build(paths);
    }

    /**
     * The background panel: lists the background photos and shows the chosen one in targetView,
     * cropped to fill it when centerCrop is set, stretched otherwise.
     */
    public FrameHelper(Activity activity, boolean centerCrop, ImageView targetView) {
        this.activity = activity;
        this.centerCrop = centerCrop;
        this.targetView = targetView;
        build(AssetListUtils.listPhotos(activity));
    }

    public final void build(ArrayList<String> paths) {
        // Each cell is 80dp square, padded by a sixteenth of its side on every edge; a 160-pixel
        // cell gets 10 pixels of padding.
        int size = ScreenUtils.dpToPx(activity, 80.0f);
        HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.setBackgroundColor(activity.getResources().getColor(R.color.tool_main));
        itemsLayout = new LinearLayout(activity);
        scrollView.addView(itemsLayout);
        for (String path : paths) {
            LinearLayout cell = new LinearLayout(activity);
            cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            int pad = size / 16;
            cell.setPadding(pad, pad, pad, pad);
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(activity).load(path).into(imageView);
            cell.addView(imageView);
            // onClick reads the path back from this tag, so every cell must carry one.
            cell.setTag(path);
            cell.setOnClickListener(this);
            itemsLayout.addView(cell);
            // Every cell is kept here so refresh can clear all marks, not just the last one.
            itemViews.add(cell);
        }
        rootView = scrollView;
    }

    /**
     * Clears the mark from every thumbnail.
     */
    public void refresh() {
        for (View view : itemViews) {
            view.setBackgroundResource(R.drawable.background_empty);
        }
    }

    public void setPanelVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Clearing first leaves exactly one thumbnail marked after each tap.
        refresh();
        v.setBackgroundResource(R.drawable.border_while_2);
        final String path = v.getTag().toString();
        // Only the background-panel constructor sets targetView, and it leaves callback null, so
        // this early return keeps the callback from being used in that mode.
        if (targetView != null) {
            targetView.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
            ImageLoader.with(activity).load(path).into(targetView);
            return;
        }
        // The loaded bitmap reaches the callback together with the tapped path; if loading fails,
        // a toast says the image was not found and the callback is not called.
        new LoadBitmapTask(activity, path, new AdListenerAdapter() {
            @Override
            public void onSuccess(Object bitmap) {
                callback.onBitmapSelected((Bitmap) bitmap, path);
            }

            @Override
            public void onFailure(Object error) {
                ToastUtils.showToast(activity, R.string.error_img_not_found);
            }
        }).execute();
    }

    public interface FrameCallback {
        void onBitmapSelected(Bitmap bitmap, String path);
    }
}
