/*
 * A tool strip of demo-photo thumbnails that reports the tapped thumbnail's path to a
 * SelectionListener. The constructor inflates view_pip_tool and queues thumbnail creation through
 * loadDemoPhotos. It also wires the download button to show an ad, open the download activity and
 * set pendingReload. The host calls refresh() later, which rebuilds the strip only when
 * pendingReload is set and the photo list has grown. highlight, resetBorders and onClick share
 * itemViews and switch container backgrounds between border_while_2 and background_empty.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_DownloadPhotoIPOnlineActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PipToolsPanel implements View.OnClickListener {
    public Activity activity;
    public LayoutInflater inflater;
    public View rootView;
    public SelectionListener listener;
    public LinearLayout toolsLayout;
    /**
     * Holds the thumbnail containers in the order their posted runnables ran, so indices passed to
     * highlight() follow photoPaths order.
     */
    public List<View> itemViews;
    /**
     * Replaced on every loadDemoPhotos call. refresh() compares its size with a fresh listing.
     */
    public ArrayList<String> photoPaths;
    public int sdkVersion;
    /**
     * Set to true once the download activity is launched and cleared by refresh(). It gates any
     * rebuild.
     */
    public boolean pendingReload;

    public interface SelectionListener {
        void onSelected(String mask);
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    public PipToolsPanel(Activity activity,
                         SelectionListener listener) {
        this.listener = listener;
        this.activity = activity;

        // Starts preloading before the download button's showAd call below can need an ad.
        AdManager.getInstance().preloadAd(activity);

        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null root drops the XML root's layout params, so they are set
        // explicitly on the next line.
        this.rootView = this.inflater.inflate(R.layout.view_pip_tool, null);
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        this.toolsLayout = (LinearLayout) this.rootView
                .findViewById(R.id.llViewPIPTools);
        this.itemViews = new ArrayList<View>();
        // Cached once and used for every API 16 background check below.
        this.sdkVersion = android.os.Build.VERSION.SDK_INT;

        // fill photos
        loadDemoPhotos();
        pendingReload = false;

        rootView.findViewById(R.id.ivDownloadPhotoIP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Activity hostActivity = PipToolsPanel.this.activity;
                AdManager.getInstance().showAd(hostActivity, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // Runs only after the ad closes, so the activity opens after the ad rather
                        // than on top of it.
                        activity.startActivity(new Intent(PipToolsPanel.this.activity, MRAE_DownloadPhotoIPOnlineActivity.class));
                        // Tells the next refresh() to check whether the download added photos.
                        pendingReload = true;
                    }
                });

            }
        });
    }

    /**
     * Builds no views directly. It posts one Runnable per photo to rootView, and the runnables run
     * later on the UI thread in posting order. Each runnable reads photoPaths at run time by its
     * captured index.
     */
    public final void loadDemoPhotos() {
        this.photoPaths = AssetListUtils.listDataItems(activity, AssetListUtils.AssetKind.demo);

        // paddingValue / 2 uses integer division, so an odd pixel value such as 17 gives 8 pixels
        // of right padding between items.
        final int paddingValue = ScreenUtils.dpToPx(activity, 8.0F);
        final int tempParam = ScreenUtils.dpToPx(activity, 60.0F);
        for (int i = 0; i < photoPaths.size(); i++) {
            final int ii = i;
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    String fp = photoPaths.get(ii);
                    RelativeLayout rlWrapper = new RelativeLayout(
                            activity);
                    RelativeLayout.LayoutParams rlWrapperParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    rlWrapper.setLayoutParams(rlWrapperParams);
                    rlWrapper.setPadding(0, 0, paddingValue / 2, 0);

                    RelativeLayout rlPIPContainer = new RelativeLayout(
                            activity);
                    RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
                            tempParam, tempParam);
                    rlPIPContainer.setLayoutParams(rlParams);

                    ImageView ivDrawable = new ImageView(activity);
                    ivDrawable.setLayoutParams(new ViewGroup.LayoutParams(
                            tempParam, tempParam));
                    ivDrawable.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // downloaded photos are local files, everything else is loaded by path or URL
                    if (fp.contains("PhotoIPs/") && !fp.contains("http")) {
                        ImageLoader.with(activity).load(new File(fp)).into(ivDrawable);
                    } else {
                        ImageLoader.with(activity).load(fp).into(ivDrawable);
                    }


                    // The tag carries the photo path that onClick reports to the listener.
                    rlPIPContainer.setTag(fp);

                    rlPIPContainer.addView(ivDrawable);
                    rlWrapper.addView(rlPIPContainer);

                    toolsLayout.addView(rlWrapper);

                    itemViews.add(rlPIPContainer);
                    rlPIPContainer.setOnClickListener(PipToolsPanel.this);

                    // Item 0's runnable is posted first and so runs first, which guarantees
                    // itemViews.get(0) exists when this highlight runs.
                    if (ii == 0) {
                        highlight(0);
                    }
                }
            });
        }
    }

    /**
     * Clears the border from every container. onClick relies on this to keep exactly one item
     * highlighted.
     */
    @SuppressLint("NewApi")
    public final void resetBorders() {
        for (int i = 0; i < this.itemViews.size(); i++) {
            if (this.sdkVersion < 16) {
                this.itemViews.get(i).setBackgroundDrawable(
                        this.activity.getResources().getDrawable(
                                R.drawable.background_empty));
            } else {
                this.itemViews.get(i)
                        .setBackground(
                                this.activity.getResources().getDrawable(
                                        R.drawable.background_empty));
            }
        }
    }

    @TargetApi(16)
    public void highlight(int index) {
        if (this.sdkVersion < 16) {
            this.itemViews
                    .get(index)
                    .setBackgroundDrawable(
                            this.activity.getResources().getDrawable(
                                    R.drawable.border_while_2));
        } else {
            this.itemViews
                    .get(index)
                    .setBackground(
                            this.activity.getResources().getDrawable(
                                    R.drawable.border_while_2));
        }
    }

    /**
     * A rebuild happens only if the flag is set and the count grew. For example, 5 known paths and
     * 6 now found means the strip is cleared and reloaded. If 5 are still found, the existing
     * views stay, but the flag is still cleared.
     */
    public void refresh() {
        if (pendingReload) {
            pendingReload = false;
            ArrayList<String> files = AssetListUtils.listDataItems(activity,
                    AssetListUtils.AssetKind.demo);
            if (files.size() > photoPaths.size()) {
                // Both the layout and itemViews are emptied before reloading; otherwise thumbnails
                // and indices would be duplicated.
                toolsLayout.removeAllViews();
                itemViews.clear();
                loadDemoPhotos();
            }
        }

    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // Resets all borders, then borders the tapped container, then reports its tag. Only
        // containers tagged at creation have this listener.
        resetBorders();
        if (this.sdkVersion < 16) {
            v.setBackgroundDrawable(this.activity.getResources().getDrawable(
                    R.drawable.border_while_2));
        } else {
            v.setBackground(this.activity.getResources().getDrawable(
                    R.drawable.border_while_2));
        }

        this.listener.onSelected(v.getTag().toString());
    }

}
