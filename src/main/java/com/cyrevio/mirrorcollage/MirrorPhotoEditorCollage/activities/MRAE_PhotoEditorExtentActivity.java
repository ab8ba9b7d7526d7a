/*
 * Base editor screen for a photo collage, which keeps the grid of photo slots, the layer list and
 * the tool panels in shared fields and switches among them as the user selects views. Tapping a
 * grid slot goes through openPhotoPicker, which stores the slot index and state and launches a
 * picker activity. Later, consumePendingImage takes the URI left in SessionState and runs
 * LoadPhotoTask, which decodes it off the main thread and puts the bitmap into the slot at
 * selectedPhotoIndex. Selection changes arrive through onChangedView, whose view tag picks the sub
 * tool panel that showSubTool displays. The panels, grid, dialog and inflater are used without
 * null checks, so they are expected to be set before these methods run.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;
import com.mobeta.android.dslv.DragSortListView;
import com.photoview.PhotoView;

import java.io.IOException;
import java.util.List;

import unnamed.AspectRatio;
import unnamed.BackPressHelper;
import unnamed.BitmapLoader;
import unnamed.BitmapToolPanel;
import unnamed.CollageLayoutBuilder;
import unnamed.FrameHelper;
import unnamed.ImageFileHelper;
import unnamed.Layer;
import unnamed.LoadingDialog;
import unnamed.OverlayToolPanel;
import unnamed.ScreenUtils;
import unnamed.SessionState;
import unnamed.ShareUtils;
import unnamed.TextToolPanel;
import unnamed.ToastUtils;
import unnamed.ToolLayout;
import unnamed.TipType;
import unnamed.ViewSelector;

public abstract class MRAE_PhotoEditorExtentActivity extends Activity implements
        ToolLayout.Listener,
        ViewSelector.Callback {
    public int backgroundColor;
    @BindView(R.id.dragSortListView)
    public DragSortListView dragSortListView;
    @BindView(R.id.ivBackgroundImage)
    public ImageView ivBackgroundImage;
    @BindView(R.id.ivFrame)
    public PhotoView ivFrame;
    @BindView(R.id.ivOverlay)
    public ImageView ivOverlay;
    public Activity activity;
    @BindView(R.id.llAds)
    public LinearLayout llAds;
    @BindView(R.id.llExtentToolContainer)
    public LinearLayout llHideView;
    @BindView(R.id.llLayers)
    public LinearLayout llLayers;
    @BindView(R.id.llSubToolContain)
    public LinearLayout llSubToolContain;
    @BindView(R.id.llToolBackgroundImage)
    public LinearLayout llToolBackgroundImage;
    @BindView(R.id.llToolLayers)
    public LinearLayout llToolLayers;
    @BindView(R.id.llToolOverlay)
    public LinearLayout llToolOverlay;
    @BindView(R.id.llTools)
    public LinearLayout llTools;
    public BackPressHelper photoSource;
    @BindView(R.id.rlLayer)
    public RelativeLayout rlLayer;
    @BindView(R.id.rlPhotoFrame)
    public RelativeLayout rlPhotoFrame;
    @BindView(R.id.rlScreen)
    public RelativeLayout rlScreen;
    @BindView(R.id.rlTipContent)
    public RelativeLayout rlTipContent;
    @BindView(R.id.scrollMainTools)
    public HorizontalScrollView scrollMainTools;
    @BindView(R.id.tvStatusRatio)
    public TextView tvStatusRatio;
    /**
     * Last view reported by onChangedView. Its tag is read as a layer type string by
     * refreshCurrentTool, and showSubTool casts it to SmartImageView for the PHOTO and TEXT
     * panels.
     */
    public View currentView;
    public int pendingIndex;
    /**
     * Starts as NONE, and openPhotoPicker sets it to GRID_PHOTO before launching the picker.
     */
    public EditorState state;
    public String outputPath;
    public Uri imageUri;
    public BitmapToolPanel frameEditor;
    public TextToolPanel textTool;
    /**
     * Index of the grid slot that the next loaded bitmap goes into. It is set from the tapped
     * view's Integer tag in openPhotoPicker and read in LoadPhotoTask.onPostExecute.
     */
    public int selectedPhotoIndex;
    public List<Layer> layerList;
    public ImageView selectedImageView;
    public boolean hasBackground;
    public boolean isBusy;
    public boolean isOverlayVisible;
    public boolean isChanged;
    public LoadingDialog loadingDialog;
    public OverlayToolPanel overlayController;
    public CollageLayoutBuilder photoGrid;
    public FrameHelper gridAdapter;
    public LayoutInflater inflater;
    @BindView(R.id.vNoneToolScreen)
    public View vNoneToolScreen;
    public boolean isReady;

    public ToolLayout toolLayout;

    /**
     * Both listeners open the plus picker for the tapped slot, whose index comes from the tag set
     * in bindGridItems.
     */
    public View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openPhotoPicker(view, true);
        }
    };

    public SmartImageView.OnCustomTouchListener touchListener = new SmartImageView.OnCustomTouchListener() {
        @Override
        public void onCustomTouch(View view) {
            openPhotoPicker(view, true);
        }
    };

    public ViewSelector frameHelper;

    public MRAE_PhotoEditorExtentActivity() {
        backgroundColor = -65536;
        state = EditorState.NONE;
    }

    @Override
    public void setPendingIndex(int index) {
        pendingIndex = index;
    }

    @Override
    public void showDefaultTool() {
        showSubTool("");
    }

    /**
     * If photoGrid.enabled is false, the background color is first reset to 0. The photo is then
     * loaded with CENTER_CROP scaling in either case.
     */
    @Override
    public void loadPhotoPath(String picturePath) {
        if (!photoGrid.enabled) {
            photoGrid.applyBackgroundColor(0);
        }
        photoGrid.loadImage(picturePath, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * The color is stored first, a null path is loaded when photoGrid.enabled is false, and then
     * the stored color is applied.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (!photoGrid.enabled) {
            photoGrid.loadImage(null, ImageView.ScaleType.CENTER_CROP);
        }
        photoGrid.applyBackgroundColor(backgroundColor);
    }

    /**
     * The ratio passed on is height divided by width, so for R3_4 on a 1080 px wide screen
     * resizePhotoFrame asks for 1080 × 4/3 = 1440 px. Any other enum value returns before the
     * label or layout changes.
     */
    public void applyRatio(AspectRatio ratio) {
        switch (ratio) {
            case R1_1:
                resizePhotoFrame(1.0f);
                tvStatusRatio.setText("1 : 1");
                break;

            case R3_4:
                resizePhotoFrame(4.0f / 3.0f);
                tvStatusRatio.setText("3 : 4");
                break;

            case R4_3:
                resizePhotoFrame(3.0f / 4.0f);
                tvStatusRatio.setText("4 : 3");
                break;

            default:
                return;
        }

        refreshLayout(rlPhotoFrame);
    }

    /**
     * Uses the tag of currentView as the panel type. If currentView or its tag is null, the
     * exception is caught and "" is passed, which hides every sub tool panel.
     */
    public void refreshCurrentTool() {
        try {
            showSubTool(currentView.getTag().toString());
        } catch (Exception e) {
            showSubTool("");
        }
    }

    /**
     * Opens the URI read-only through the content resolver and decodes the whole image at full
     * size. When the file cannot be opened the IOException reaches the caller, and LoadPhotoTask
     * then falls back to a scaled load.
     */
    public Bitmap decodeBitmap(Uri imageUri)
            throws IOException {
        ParcelFileDescriptor fd = getContentResolver()
                .openFileDescriptor(imageUri, "r");
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd
                .getFileDescriptor());
        fd.close();
        return bitmap;
    }

    /**
     * Returns the first layer with selected set, in list order, or null for an empty list or when
     * none is selected.
     */
    public Layer findSelectedLayer() {
        for (int i = 0; i < layerList.size(); i++) {
            if (layerList.get(i).selected) {
                return layerList.get(i);
            }
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    public void hideTip() {
        // Children are removed before hiding so the next showTip starts from an empty container.
        rlTipContent.removeAllViews();
        rlTipContent.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void resetToolPanels() {
        llLayers.setVisibility(View.GONE);
        llToolLayers.setBackgroundColor(0);
        gridAdapter.rootView.setVisibility(View.GONE);
        llToolBackgroundImage.setBackgroundColor(0);
        overlayController.setOverlayVisible(false);
        llToolOverlay.setBackgroundColor(0);
    }

    /**
     * Gives each grid item and its image view its position as an Integer tag, which
     * openPhotoPicker casts back. It must run again whenever photoGrid.gridItems changes, or taps
     * report stale indexes.
     */
    public void bindGridItems() {
        for (int i = 0; i < photoGrid.gridItems.size(); i++) {
            photoGrid.gridItems.get(i).setTag(i);
            photoGrid.gridItems.get(i).imageView.setTag(i);
            photoGrid.gridItems.get(i).imageView.setOnCustomTouch(touchListener);
            photoGrid.gridItems.get(i).setOnClickListener(photoClickListener);
        }
    }

    public void openPhotoPicker(View view, boolean isPlus) {
        state = EditorState.GRID_PHOTO;
        // The tag must be an Integer as set by bindGridItems, since any other tag type throws
        // ClassCastException here.
        selectedPhotoIndex = (Integer) view.getTag();
        Intent intent;
        // isPlus picks between the two picker activities, and the listeners in this class always
        // pass true.
        if (isPlus) {
            intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
        } else {
            intent = new Intent(this, MRAE_SelectionPhotoActivity.class);
        }

        ShareUtils.launchActivity(this, intent);
    }

    /**
     * Takes the URI left in SessionState and clears it there at once, so a later call does not
     * load the same image again. Exceptions raised while creating or starting the task, including
     * from the path lookup in the LoadPhotoTask constructor, end in an error toast.
     */
    public void consumePendingImage() {
        if (SessionState.getInstance().sourceUri != null) {
            imageUri = SessionState.getInstance().sourceUri;
            SessionState.getInstance().sourceUri = null;
            try {
                new LoadPhotoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } catch (Exception e) {
                ToastUtils.showToast(getApplicationContext(), R.string.error_img_not_found);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void resizePhotoFrame(float ratio) {
        // Ads are made visible first and hidden again at the end only if they no longer fit.
        llAds.setVisibility(View.VISIBLE);
        if (this.getResources().getConfiguration().orientation == 0) {
            return;
        }

        int width = ScreenUtils.getScreenWidth(this);

        rlPhotoFrame.getLayoutParams().width = width;
        ViewGroup.LayoutParams layoutParams = rlPhotoFrame.getLayoutParams();
        // Frame width is the full screen width and height is width × ratio, for example 1080 × 3/4
        // = 810 for R4_3.
        int height = (int) (width * ratio);
        // The frame never grows taller than the free screen area
        layoutParams.height = height > vNoneToolScreen.getHeight() ? vNoneToolScreen.getHeight() : height;

        SessionState.getInstance().height = width;
        SessionState.getInstance().width = rlPhotoFrame.getLayoutParams().height;
        // With a free area of 1200 px, a frame of 1200 px and ads of 150 px, 1350 > 1200, so the
        // ads are hidden.
        if (vNoneToolScreen.getHeight() < llAds.getHeight() + rlPhotoFrame.getLayoutParams().height) {
            llAds.setVisibility(View.GONE);
        }
    }

    // Shows the sub tool panel that matches the given layer type
    public void showSubTool(final String type) {
        // Posting to the tool root view runs the switch on the main thread after pending work. All
        // three panels and their container are hidden first, and an unknown type such as ""
        // returns before anything is shown again, which is how showDefaultTool hides them.
        toolLayout.rootView.post(new Runnable() {
            @Override
            @SuppressLint("WrongConstant")
            public void run() {
                toolLayout.rootView.setVisibility(View.GONE);
                frameEditor.rootView.setVisibility(View.GONE);
                textTool.rootView.setVisibility(View.GONE);
                llSubToolContain.setVisibility(View.GONE);

                View targetView;
                if (type.equals(Layer.LayerType.GRID.toString())) {
                    targetView = toolLayout.rootView;
                } else if (type.equals(Layer.LayerType.PHOTO.toString())) {
                    // PHOTO and TEXT expect currentView to be a SmartImageView, and TEXT also
                    // takes the effect of the selected layer.
                    frameEditor.setImageView((SmartImageView) currentView);
                    targetView = frameEditor.rootView;
                } else if (type.equals(Layer.LayerType.TEXT.toString())) {
                    textTool.bindTo((SmartImageView) currentView, findSelectedLayer().effect);
                    targetView = textTool.rootView;
                } else {
                    return;
                }
                targetView.setVisibility(View.VISIBLE);
                llSubToolContain.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onChangedView(View selectedView) {
        // The view is stored before refreshCurrentTool reads its tag.
        currentView = selectedView;
        refreshCurrentTool();
    }

    @SuppressLint("WrongConstant")
    public void showTip(TipType type) {
        // Only TIP_LAYERS has a help layout. For any other type the container is made visible and
        // then hidden again by hideTip. The layers tip also scrolls the main tool bar back to its
        // start.
        rlTipContent.setVisibility(View.VISIBLE);
        View helpLayout = null;
        switch (type) {
            case TIP_LAYERS:
                helpLayout = inflater.inflate(R.layout.tip_layer_help, null);
                scrollMainTools.smoothScrollTo(0, 0);
                break;

            default:
                break;
        }
        if (helpLayout != null) {
            // A value of -1 is MATCH_PARENT in both directions, so the tip fills rlTipContent and
            // any tap on it dismisses it.
            helpLayout.setLayoutParams(new ActionBar.LayoutParams(-1, -1));
            helpLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setOnClickListener(null);
                    hideTip();
                }
            });
            rlTipContent.addView(helpLayout);
            return;
        }
        hideTip();
    }

    /**
     * Walks the tree depth first and calls requestLayout and invalidate only on leaf views, not on
     * the view groups themselves.
     */
    public void refreshLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                refreshLayout(viewGroup.getChildAt(i));
            }
            return;
        }
        view.requestLayout();
        view.invalidate();
    }

    /**
     * Within this class only NONE and GRID_PHOTO are ever assigned.
     */
    public enum EditorState {
        NONE,
        CHOOSE_PHOTO,
        CHOOSE_PHOTO_PLUS,
        CHOOSE_FRAME,
        CHOOSE_GRID,
        CHOOSE_NICE_GRID,
        GRID_PHOTO,
        CHOOSE_STICKER,
        PHOTO_EFFECT_OUTSIDE
    }

    /**
     * Loads imageUri into the slot at selectedPhotoIndex. The constructor resolves outputPath and
     * captures display metrics on the creating thread, and the dialog opened in onPreExecute lets
     * the user cancel the task.
     */
    public class LoadPhotoTask extends AsyncTask<Void, Void, Bitmap>
            implements DialogInterface.OnCancelListener {
        public DisplayMetrics metrics;

        public LoadPhotoTask() {
            this.metrics = getResources().getDisplayMetrics();
            outputPath = ImageFileHelper.resolveFilePath(getApplicationContext(), imageUri);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            cancel(true);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading(true);
            loadingDialog.setOnCancelListener(this);
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            try {
                return decodeBitmap(imageUri);
            } catch (Exception e) {
                try {
                    return BitmapLoader.loadScaled(MRAE_PhotoEditorExtentActivity.this, imageUri, metrics.widthPixels, metrics.heightPixels);
                } catch (Exception e2) {
                    return null;
                }
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            photoGrid.gridItems.get(selectedPhotoIndex).setBitmap(bitmap);
            loadingDialog.dismiss();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }
}
