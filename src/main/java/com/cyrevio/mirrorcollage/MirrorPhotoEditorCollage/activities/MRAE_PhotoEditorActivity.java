/*
 * Runs the main editing screen, where photos, frames, grids, stickers and text are stacked as
 * child views of rlLayer and mirrored by layerList, the list behind the drag-sort layer panel.
 * Tool buttons either open an in-screen panel or set state and launch a picker activity. Pickers
 * hand their results back through the SessionState singleton, and onResume uses state to choose
 * which apply method consumes that result before setting state back to NONE. Apply methods clear
 * the SessionState field they read, add a view, and on that view's first layout start a
 * LayerLoadTask that builds a thumbnail and registers the Layer.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.photoview.PhotoView;

import java.util.ArrayList;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AspectRatio;
import unnamed.BackPressHelper;
import unnamed.BitmapToolPanel;
import unnamed.BlurHelper;
import unnamed.CollageLayoutBuilder;
import unnamed.ColorPickerDialog;
import unnamed.FrameHelper;
import unnamed.GravityEnum;
import unnamed.GridItem;
import unnamed.ImageFileHelper;
import unnamed.ImageLoader;
import unnamed.ImageTarget;
import unnamed.Layer;
import unnamed.LoadBitmapTask;
import unnamed.LoadingDialog;
import unnamed.MaterialDialog;
import unnamed.OverlayToolPanel;
import unnamed.PrefsHelper;
import unnamed.SaveImageTask;
import unnamed.SelectedPhoto;
import unnamed.SessionState;
import unnamed.ShareUtils;
import unnamed.TextEditorDialog;
import unnamed.TextStyle;
import unnamed.TextToolPanel;
import unnamed.TipType;
import unnamed.ToastUtils;
import unnamed.ToolLayout;
import unnamed.ViewSelector;
import unnamed.ViewUtils;

public class MRAE_PhotoEditorActivity extends MRAE_PhotoEditorExtentActivity {
    /**
     * Set from EXTRA_FROM_NICE_GRID in onCreate. It is checked last there, so it opens the
     * nice-grid picker on its own only when the four earlier flags are all false.
     */
    public boolean fromNiceGrid;
    /**
     * Frame layer found by the latest addLayerView call for a PHOTO layer, or null. That call's
     * layout callback reads it later to choose the insert index, so it holds whatever the most
     * recent call left in it.
     */
    public Layer frameLayer = null;
    /**
     * Receives the outcome of the exit handling that onBackPressed starts. A confirmed exit
     * finishes the activity, and a cancelled one leaves the editor as it is.
     */
    public BackPressHelper.BackPressListener backPressListener = new BackPressHelper.BackPressListener() {
        @Override
        public void onExitCancelled() {
        }

        @Override
        public void onExitConfirmed() {
            MRAE_PhotoEditorActivity.this.finish();
        }
    };
    /**
     * Called by the drag-sort list when a layer row is dropped. The adapter entry and the rlLayer
     * child are both moved from index from to index to, so panel order keeps matching drawing
     * order. In a three-layer stack, dropping row 0 at 2 makes that view the last child, drawn on
     * top.
     */
    public DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            Layer item = MRAE_PhotoEditorActivity.this.frameHelper.getItem(from);
            MRAE_PhotoEditorActivity.this.frameHelper.remove(item);
            MRAE_PhotoEditorActivity.this.frameHelper.insert(item, to);
            // The view is removed before being re-added because a view can have only one parent.
            // addView at the target index then gives it its new stacking position.
            MRAE_PhotoEditorActivity.this.rlLayer.removeView(item.view);
            MRAE_PhotoEditorActivity.this.rlLayer.addView(item.view, to);
            MRAE_PhotoEditorActivity.this.rlLayer.invalidate();
        }
    };

    /**
     * Makes the tapped row the only selected layer and the editing target, then refreshes the row
     * highlights and the active tool.
     */
    public AdapterView.OnItemClickListener layerClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MRAE_PhotoEditorActivity.this.clearSelection();
            MRAE_PhotoEditorActivity.this.layerList.get(position).selected = true;
            try {
                // currentView is assigned before the cast. A grid layer, whose view is a
                // LinearLayout, therefore still becomes current when the ImageView cast throws,
                // and selectedImageView keeps its earlier value.
                MRAE_PhotoEditorActivity.this.currentView = MRAE_PhotoEditorActivity.this.layerList.get(position).view;
                MRAE_PhotoEditorActivity.this.selectedImageView = (ImageView) MRAE_PhotoEditorActivity.this.layerList.get(position).view;
            } catch (Exception e) {
            }
            MRAE_PhotoEditorActivity.this.frameHelper.notifyDataSetChanged();
            MRAE_PhotoEditorActivity.this.refreshCurrentTool();
        }
    };
    /**
     * Drives ivOverlay from the overlay panel. Alpha arrives on a 0 to 100 scale and is divided by
     * 100, so 40 becomes an opacity of 0.4.
     */
    public OverlayToolPanel.OverlayToolListener overlayToolListener = new OverlayToolPanel.OverlayToolListener() {
        @Override
        public void onAlphaChanged(float alpha) {
            MRAE_PhotoEditorActivity.this.ivOverlay.setAlpha(alpha / 100.0F);
        }

        @SuppressLint({"WrongConstant"})
        @Override
        public void onToolSelected(String url, float alpha) {
            // A null or empty url means no overlay is picked, so the overlay view is hidden
            // instead of loaded.
            if (url == null || url.length() < 1) {
                MRAE_PhotoEditorActivity.this.ivOverlay.setVisibility(View.GONE);
            } else {
                MRAE_PhotoEditorActivity.this.ivOverlay.setVisibility(View.VISIBLE);
                // The image loads asynchronously and passes through BlurHelper before display. The
                // prepare and failure callbacks do nothing, so a failed load leaves ivOverlay
                // showing its previous bitmap.
                ImageLoader.with(MRAE_PhotoEditorActivity.this.activity).load(url).into(new ImageTarget() {
                    @Override
                    public void onPrepareLoad(Drawable placeHolder) {
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadedFrom from) {
                        MRAE_PhotoEditorActivity.this.ivOverlay.setImageBitmap(BlurHelper.blur(bitmap, 20));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }
                });
                // Opacity is applied at once, before the load completes, so the new image appears
                // at the chosen alpha.
                MRAE_PhotoEditorActivity.this.ivOverlay.setAlpha(alpha / 100.0F);
            }
        }
    };

    @OnClick
    public void onAddTextClick() {
        resetToolPanels();
        // Actions behind an interstitial run only in the completion callback, after the ad step
        // finishes; the tools that open a picker set the state there too, so the resume after the
        // ad does not use it up.
        AdManager.getInstance().showInterstitial(MRAE_PhotoEditorActivity.this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                new TextEditorDialog(MRAE_PhotoEditorActivity.this, new TextEditorDialog.OnTextAddedListener() {
                    @Override
                    public void onTextAdded(Bitmap bitmap, TextStyle info) {
                        // The rendered text bitmap becomes a TEXT layer, and its TextStyle travels
                        // through LayerLoadTask into the Layer's effect field.
                        MRAE_PhotoEditorActivity.this.addLayerView(bitmap, Layer.LayerType.TEXT, info);
                    }
                }).show();
            }
        });
    }

    @OnClick
    public void onBGColorClick() {
        resetToolPanels();
        // Starting colour for the picker, used when rlScreen's background is not a ColorDrawable,
        // including when it has no background at all.
        int color = 0xFFF44336;
        Drawable drawable = this.rlScreen.getBackground();
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();
        }
        new ColorPickerDialog(MRAE_PhotoEditorActivity.this, color, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                try {
                    // The background image bitmap is cleared before the colour is set. A failure
                    // there is swallowed, so the colour is still applied.
                    MRAE_PhotoEditorActivity.this.ivBackgroundImage.setImageBitmap(null);
                } catch (Exception e) {
                }
                MRAE_PhotoEditorActivity.this.rlScreen.setBackgroundColor(color);
                MRAE_PhotoEditorActivity.this.rlScreen.requestLayout();
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // Exit handling is delegated to the BackPressHelper built in initViews, which reports back
        // through backPressListener.
        photoSource.handleBackPress();
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onBackgroundImageClick() {
        // Toggles the background-image panel. Opening it first resets the other panels and
        // highlights the tool button with the pressed colour. Closing leaves i at 0, a fully
        // transparent colour that clears the highlight.
        LinearLayout linearLayout;
        int i = 0;
        if (gridAdapter.rootView.getVisibility() == View.GONE) {
            resetToolPanels();
            gridAdapter.setPanelVisible(true);
            linearLayout = llToolBackgroundImage;
            i = getResources().getColor(R.color.tool_main_pressed);
        } else {
            gridAdapter.setPanelVisible(false);
            linearLayout = llToolBackgroundImage;
        }
        linearLayout.setBackgroundColor(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.activity = this;
        // The window feature and fullscreen flags are requested before setContentView, which
        // requestWindowFeature requires in order to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_photo_editor);
        ButterKnife.bind(this);
        AdManager.getInstance().init(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        // EXTRA_FROM_PHOTO and an incoming shared image both set isBusy, which below selects
        // CHOOSE_PHOTO as the starting state.
        this.isBusy = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO", false);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // An ACTION_SEND share of an image puts its stream uri into SessionState.sourceUri.
        // onResume, which runs after onCreate, hits the default case and then applySharedPhoto,
        // which adds the image as a photo layer.
        if ("android.intent.action.SEND".equals(action) && type != null && type.startsWith("image/")) {
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            if (uri != null) {
                SessionState.getInstance().sourceUri = uri;
                this.isBusy = true;
            }
        }
        this.hasBackground = getIntent().getBooleanExtra("EXTRA_FROM_FRAME", false);
        this.fromNiceGrid = getIntent().getBooleanExtra("EXTRA_FROM_NICE_GRID", false);
        this.isOverlayVisible = getIntent().getBooleanExtra("EXTRA_FROM_GRID_SOURCE", false);
        this.isChanged = getIntent().getBooleanExtra("EXTRA_FROM_NICE_GRID_SOURCE", false);
        initViews();
        // Only the first true flag decides the starting state, in the order photo, frame, grid,
        // nice grid. An intent carrying both EXTRA_FROM_FRAME and EXTRA_FROM_GRID_SOURCE starts in
        // CHOOSE_FRAME, and onResume then runs applyFrame.
        if (this.isBusy) {
            this.state = EditorState.CHOOSE_PHOTO;
        } else if (this.hasBackground) {
            this.state = EditorState.CHOOSE_FRAME;
        } else if (this.isOverlayVisible) {
            this.state = EditorState.CHOOSE_GRID;
        } else if (this.isChanged) {
            this.state = EditorState.CHOOSE_NICE_GRID;
        } else if (this.fromNiceGrid) {
            // With only EXTRA_FROM_NICE_GRID set, the nice-grid picker opens after 700 ms through
            // the same path as tapping its button, interstitial included.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MRAE_PhotoEditorActivity.this.onNiceGirdClick();
                }
            }, 700);
        }
        resetToolPanels();
    }

    @OnClick
    public void onFrameClick() {
        resetToolPanels();
        AdManager.getInstance().showInterstitial(MRAE_PhotoEditorActivity.this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                MRAE_PhotoEditorActivity.this.state = EditorState.CHOOSE_FRAME;
                Intent intent = new Intent(MRAE_PhotoEditorActivity.this, MRAE_SelectionFrameActivity.class);
                intent.putExtra("EXTRA_FROM_PHOTO_EDITOR", true);
                ShareUtils.launchActivity(MRAE_PhotoEditorActivity.this, intent);
            }
        });
    }

    @OnClick
    public void onGirdClick() {
        resetToolPanels();
        AdManager.getInstance().showInterstitial(MRAE_PhotoEditorActivity.this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                MRAE_PhotoEditorActivity.this.state = EditorState.CHOOSE_GRID;
                ShareUtils.launchActivity(MRAE_PhotoEditorActivity.this, new Intent(MRAE_PhotoEditorActivity.this, MRAE_SelectionBasicGridActivity.class));
            }
        });
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onLayerClick() {
        LinearLayout linearLayout;
        int i = 0;
        if (llLayers.getVisibility() != View.GONE) {
            llLayers.setVisibility(View.GONE);
            linearLayout = llToolLayers;
        } else if (rlLayer.getChildCount() <= 0) {
            ToastUtils.showMessage(this, getString(R.string.notification_no_layer_available));
            return;
        } else {
            resetToolPanels();
            llLayers.setVisibility(View.VISIBLE);
            linearLayout = llToolLayers;
            i = getResources().getColor(R.color.tool_main_pressed);
        }
        linearLayout.setBackgroundColor(i);
    }

    @OnClick
    public void onNiceGirdClick() {
        resetToolPanels();
        AdManager.getInstance().showInterstitial(MRAE_PhotoEditorActivity.this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                MRAE_PhotoEditorActivity.this.state = EditorState.CHOOSE_NICE_GRID;
                ShareUtils.launchActivity(MRAE_PhotoEditorActivity.this, new Intent(MRAE_PhotoEditorActivity.this, MRAE_SelectionNiceGirdActivity.class));
            }
        });
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onOverlayClick() {
        LinearLayout linearLayout;
        int i = 0;
        if (overlayController.getOverlayView().getVisibility() == View.GONE) {
            resetToolPanels();
            overlayController.setOverlayVisible(true);
            linearLayout = llToolOverlay;
            i = getResources().getColor(R.color.tool_main_pressed);
        } else {
            overlayController.setOverlayVisible(false);
            linearLayout = llToolOverlay;
        }
        linearLayout.setBackgroundColor(i);
    }

    @OnClick
    public void onPhotoClick() {
        resetToolPanels();
        this.state = EditorState.CHOOSE_PHOTO;
        Intent intent = new Intent(this, MRAE_SelectionPhotoActivity.class);
        ShareUtils.launchActivity(this, intent);
        SessionState.getInstance().cropUri = null;
    }

    @OnClick
    public void onPhotoPlusClick() {
        resetToolPanels();
        this.state = EditorState.CHOOSE_PHOTO_PLUS;
        Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
        ShareUtils.launchActivity(this, intent);
        SessionState.getInstance().cropUri = null;
    }

    @OnClick
    public void onRatioClick() {
        resetToolPanels();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Photo Size".toUpperCase());
        builder.items(new String[]{"3 : 4", "1 : 1", "4 : 3"});
        builder.itemsGravity(GravityEnum.CENTER);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                if (position != 0) {
                    AspectRatio ratio;
                    if (position == 1) {
                        ratio = AspectRatio.R1_1;
                    } else if (position != 2) {
                        return;
                    } else {
                        ratio = AspectRatio.R4_3;
                    }
                    MRAE_PhotoEditorActivity.this.applyRatio(ratio);
                    return;
                }
                MRAE_PhotoEditorActivity.this.applyRatio(AspectRatio.R3_4);
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        switch (this.state) {
            // Copies imageUri, as it stands at this moment, into cropUri before applySharedPhoto
            // below replaces imageUri. addLayerView attaches cropUri to the next SmartImageView it
            // creates.
            case CHOOSE_PHOTO_PLUS:
                SessionState.getInstance().cropUri = this.imageUri;
                break;
            case CHOOSE_GRID:
            case CHOOSE_NICE_GRID:
                applyGrid();
                break;
            case CHOOSE_FRAME:
                applyFrame();
                break;
            case CHOOSE_STICKER:
                applySticker();
                break;
            case GRID_PHOTO:
                consumePendingImage();
                break;
            // After an outside effect editor, the selected SmartImageView takes the returned
            // sourceUri if that differs from its own uri. The old image is released, the new one
            // is loaded in the background, and sourceUri is cleared so applySharedPhoto below does
            // not also add it as a new layer. If the selection is not a SmartImageView, the panels
            // are reset instead; any exception, such as one from a null image uri, just ends the
            // case.
            case PHOTO_EFFECT_OUTSIDE:
                try {
                    if (!(this.selectedImageView instanceof SmartImageView)) {
                        resetToolPanels();
                        break;
                    } else {
                        SmartImageView smartImageView = (SmartImageView) this.selectedImageView;
                        if (!smartImageView.getImageUri().equals(SessionState.getInstance().sourceUri)) {
                            ImageFileHelper.releaseImage(this, smartImageView.getImageUri());
                            smartImageView.setImageUri(SessionState.getInstance().sourceUri);
                            SessionState.getInstance().sourceUri = null;
                            new LoadBitmapTask(this, smartImageView.getImageUri(), new AdListenerAdapter() {
                                @Override
                                public void onFailure(Object data) {
                                }

                                @Override
                                public void onSuccess(Object data) {
                                    smartImageView.setImageBitmap((Bitmap) data);
                                }
                            }).execute(new Void[0]);
                        }
                        break;
                    }
                } catch (Exception ignored) {
                    break;
                }
            default:
                break;
        }
        // Runs for every state, after the case-specific work, so a sourceUri left by any picker
        // still becomes a photo layer.
        applySharedPhoto();
        this.state = EditorState.NONE;
    }

    @OnClick
    public void onSaveToolClick() {
        resetToolPanels();
        AdManager.getInstance().showInterstitial(MRAE_PhotoEditorActivity.this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                new SaveImageTask(MRAE_PhotoEditorActivity.this, MRAE_PhotoEditorActivity.this.rlScreen, null).execute(new Void[0]);
            }
        });
    }

    @OnClick
    public void onStickerClick() {
        resetToolPanels();
        AdManager.getInstance().showInterstitial(MRAE_PhotoEditorActivity.this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                MRAE_PhotoEditorActivity.this.state = EditorState.CHOOSE_STICKER;
                ShareUtils.launchActivity(MRAE_PhotoEditorActivity.this, new Intent(MRAE_PhotoEditorActivity.this, MRAE_SelectionStickerActivity.class));
            }
        });
    }

    @Override
    public void onStop() {
        // Cancels the window transition animation as the activity stops.
        overridePendingTransition(0, 0);
        super.onStop();
    }

    @SuppressLint({"NewApi"})
    public void clearSelection() {
        for (int i = 0; i < this.frameHelper.getCount(); i++) {
            this.layerList.get(i).selected = false;
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void initViews() {
        this.loadingDialog = new LoadingDialog(this);
        this.inflater = (LayoutInflater) getSystemService("layout_inflater");
        this.photoSource = new BackPressHelper(this, backPressListener);
        // Starting value that applyGrid puts into the size seek bar and passes to
        // CollageLayoutBuilder.
        this.pendingIndex = 3;
        // Work that needs the measured frame waits for the first layout of vNoneToolScreen. The
        // listener removes itself first so later layouts do not reset the ratio. The frame starts
        // at 1 : 1; then any SelectedPhoto waiting in SessionState is consumed, its ratio applied
        // and its bitmap added as a photo layer.
        this.vNoneToolScreen.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                MRAE_PhotoEditorActivity.this.vNoneToolScreen.removeOnLayoutChangeListener(this);
                MRAE_PhotoEditorActivity.this.tvStatusRatio.setText("1 : 1");
                MRAE_PhotoEditorActivity.this.resizePhotoFrame(1.0f);
                SelectedPhoto item = SessionState.getInstance().selectedItem;
                SessionState.getInstance().selectedItem = null;
                if (item != null) {
                    MRAE_PhotoEditorActivity.this.applyRatio(item.ratio);
                    MRAE_PhotoEditorActivity.this.addLayer(item.bitmap, Layer.LayerType.PHOTO);
                }
            }
        });
        // The overlay and background-image panels live in llHideView. The tool, bitmap and text
        // sub-panels share llSubToolContain, which starts hidden, as does each of them.
        this.overlayController = new OverlayToolPanel(this, this.overlayToolListener);
        this.llHideView.addView(this.overlayController.getOverlayView());
        this.gridAdapter = new FrameHelper(this, true, this.ivBackgroundImage);
        this.llHideView.addView(this.gridAdapter.rootView);
        this.toolLayout = new ToolLayout(this, this);
        this.toolLayout.rootView.setVisibility(View.GONE);
        this.llSubToolContain.addView(this.toolLayout.rootView);
        this.frameEditor = new BitmapToolPanel(this);
        this.frameEditor.rootView.setVisibility(View.GONE);
        this.llSubToolContain.addView(this.frameEditor.rootView);
        this.textTool = new TextToolPanel(this);
        this.textTool.rootView.setVisibility(View.GONE);
        this.llSubToolContain.addView(this.textTool.rootView);
        this.llSubToolContain.setVisibility(View.GONE);
        // The drag controller serves as the list's float view manager so rows can be dragged.
        // dropListener and layerClickListener then handle drops and taps on the adapter built over
        // layerList.
        DragSortController dragController = new DragSortController(this.dragSortListView);
        dragController.setDragInitMode(0);
        this.dragSortListView.setFloatViewManager(dragController);
        this.layerList = new ArrayList<>();
        this.frameHelper = new ViewSelector(this, R.layout.item_layer, this.layerList, this);
        this.dragSortListView.setAdapter(this.frameHelper);
        this.dragSortListView.setDropListener(this.dropListener);
        this.dragSortListView.setOnItemClickListener(this.layerClickListener);
        this.ivFrame.setEnabled(false);
        this.ivOverlay.setEnabled(false);
    }

    /**
     * Consumes the frame image path left in SessionState.cachePath. Clearing the field first means
     * a later resume cannot apply the same frame twice. A null or empty path does nothing.
     */
    public final void applyFrame() {
        String path = SessionState.getInstance().cachePath;
        SessionState.getInstance().cachePath = null;
        if (path != null && path.length() > 0) {
            // Runs on the thread pool executor, so it does not queue behind tasks started with
            // plain execute, such as LayerLoadTask.
            new LoadBitmapTask(this, path, new AdListenerAdapter() {
                @Override
                public void onFailure(Object data) {
                    ToastUtils.showToast(MRAE_PhotoEditorActivity.this.getApplicationContext(), R.string.error_img_not_found);
                }

                @Override
                public void onSuccess(Object data) {
                    Bitmap bitmap = (Bitmap) data;
                    if (bitmap != null) {
                        // The height-to-width ratio sets the frame size and the status label, and
                        // only exact matches name a ratio. A 600 by 800 bitmap gives 1.3333334f,
                        // shown as 3 : 4. 800 by 600 gives 0.75, shown as 4 : 3. 500 by 700 gives
                        // 1.4, shown as Custom.
                        float f = ((float) bitmap.getHeight()) / ((float) bitmap.getWidth());
                        TextView textView = MRAE_PhotoEditorActivity.this.tvStatusRatio;
                        textView.setText(f != 1.0f ? (f == 1.3333334f ? "3 : 4" : f == 0.75f ? "4 : 3" : "Custom") : "1 : 1");
                        MRAE_PhotoEditorActivity.this.resizePhotoFrame(f);
                    }
                    // Only one frame layer is kept. An existing one has its view detached, its
                    // thumbnail recycled and its entry removed. If it was the selected layer, the
                    // last remaining layer in the list is selected instead.
                    Layer findLayer = Layer.findLayer(Layer.LayerType.FRAME, MRAE_PhotoEditorActivity.this.layerList);
                    if (findLayer != null) {
                        ((ViewGroup) findLayer.view.getParent()).removeView(findLayer.view);
                        try {
                            findLayer.bitmap.recycle();
                        } catch (Exception ignored) {
                        }
                        MRAE_PhotoEditorActivity.this.layerList.remove(findLayer);
                        if (findLayer.selected) {
                            if (MRAE_PhotoEditorActivity.this.layerList.size() > 0) {
                                MRAE_PhotoEditorActivity.this.layerList.get(MRAE_PhotoEditorActivity.this.layerList.size() - 1).selected = true;
                            }
                            MRAE_PhotoEditorActivity.this.frameHelper.notifyDataSetChanged();
                        }
                    }
                    // The new frame fills the layer area with FIT_XY, stretching the bitmap to the
                    // size set above. It is added as the last child, so it is drawn over the
                    // existing layers.
                    final PhotoView photoView = new PhotoView(MRAE_PhotoEditorActivity.this.activity);
                    photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    photoView.setTag(Layer.LayerType.FRAME.toString());
                    photoView.setScaleType(ImageView.ScaleType.FIT_XY);
                    photoView.setImageBitmap(bitmap);
                    MRAE_PhotoEditorActivity.this.rlLayer.addView(photoView);
                    MRAE_PhotoEditorActivity.this.rlLayer.invalidate();
                    // The Layer entry is created only after the view's first layout, by a
                    // LayerLoadTask that appends it to layerList, matching the view's place as the
                    // last child.
                    photoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                            photoView.removeOnLayoutChangeListener(this);
                            MRAE_PhotoEditorActivity.this.currentView = photoView;
                            MRAE_PhotoEditorActivity.this.refreshCurrentTool();
                            new LayerLoadTask(bitmap, Layer.LayerType.FRAME).execute(new View[]{photoView});
                        }
                    });
                    // Coming from the frame screen, the user is led straight on to choosing
                    // photos. The flag is cleared so this happens once, a loading dialog is shown,
                    // and the photo-plus picker opens after one second; addLayerView later
                    // dismisses the dialog.
                    if (MRAE_PhotoEditorActivity.this.hasBackground) {
                        MRAE_PhotoEditorActivity.this.hasBackground = false;
                        MRAE_PhotoEditorActivity.this.loadingDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MRAE_PhotoEditorActivity.this.onPhotoPlusClick();
                            }
                        }, 1000);
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void applyGrid() {
        GridItem source = SessionState.getInstance().backgroundInfo;
        SessionState.getInstance().backgroundInfo = null;
        if (source != null) {
            Layer findLayer = Layer.findLayer(Layer.LayerType.GRID, this.layerList);
            if (!(findLayer == null)) {
                ((ViewGroup) findLayer.view.getParent()).removeView(findLayer.view);
                try {
                    findLayer.bitmap.recycle();
                } catch (Exception ignored) {
                }
                this.layerList.remove(findLayer);
                if (findLayer.selected) {
                    if (this.layerList.size() > 0) {
                        this.layerList.get(this.layerList.size() - 1).selected = true;
                    }
                    this.frameHelper.notifyDataSetChanged();
                }
            }
            // A pendingIndex of 0 is raised to 1 before it reaches the seek bar and the builder,
            // so 0 becomes 1 while 3 stays 3.
            if (this.pendingIndex == 0) {
                this.pendingIndex = 1;
            }
            this.toolLayout.sizeSeekBar.setProgress(this.pendingIndex);
            this.photoGrid = new CollageLayoutBuilder(this, source.rows, source.columns, this.pendingIndex, this.backgroundColor);
            String str = source.imageUrl;
            // When the GridItem carries an image url, the image is loaded centre-cropped into the
            // collage and the builder's enabled flag is set. Without a url, the flag keeps
            // whatever value the constructor gave it.
            if (str != null && str.length() > 0) {
                this.photoGrid.loadImage(source.imageUrl, ImageView.ScaleType.CENTER_CROP);
                this.photoGrid.enabled = true;
            }
            // The collage root is wrapped in a full-size horizontal LinearLayout tagged GRID, and
            // that wrapper is the layer's view in rlLayer.
            final LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setTag(Layer.LayerType.GRID.toString());
            this.rlLayer.addView(linearLayout);
            linearLayout.addView(this.photoGrid.rootView);
            this.rlLayer.invalidate();
            linearLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                    linearLayout.removeOnLayoutChangeListener(this);
                    MRAE_PhotoEditorActivity.this.currentView = linearLayout;
                    MRAE_PhotoEditorActivity.this.refreshCurrentTool();
                    // The layer thumbnail is a capture of the wrapper, so it is taken only after
                    // this first layout. bindGridItems is called at the same point.
                    new LayerLoadTask(ViewUtils.captureView(linearLayout), Layer.LayerType.GRID).execute(new View[]{linearLayout});
                    MRAE_PhotoEditorActivity.this.bindGridItems();
                }
            });
            showSubTool(Layer.LayerType.GRID.toString());
        }
    }

    /**
     * Adds the image at SessionState.sourceUri, if any, as a photo layer, clearing the shared
     * field on read. imageUri holds the uri until LayerLoadTask registers the layer and sets it to
     * null.
     */
    public final void applySharedPhoto() {
        if (SessionState.getInstance().sourceUri != null) {
            this.imageUri = SessionState.getInstance().sourceUri;
            SessionState.getInstance().sourceUri = null;
            try {
                // If resolving the file path throws, outputPath keeps its previous value and the
                // image is still loaded.
                this.outputPath = ImageFileHelper.resolveFilePath(getApplicationContext(), this.imageUri);
            } catch (Exception ignored) {
            }
            new LoadBitmapTask(this, this.imageUri, new AdListenerAdapter() {
                @Override
                public void onFailure(Object data) {
                    ToastUtils.showToast(MRAE_PhotoEditorActivity.this.getApplicationContext(), R.string.error_img_not_found);
                }

                @Override
                public void onSuccess(Object data) {
                    MRAE_PhotoEditorActivity.this.addLayer((Bitmap) data, Layer.LayerType.PHOTO);
                }
            }).execute(new Void[0]);
        }
    }

    /**
     * Shorthand for addLayerView with no TextStyle, used for photo, sticker and shared-image
     * layers.
     */
    public void addLayer(Bitmap bitmap, final Layer.LayerType layerType) {
        addLayerView(bitmap, layerType, null);
    }

    /**
     * Adds a bitmap as a SmartImageView layer; the Layer entry is created later by LayerLoadTask,
     * once the view has been laid out. A null bitmap only shows a toast.
     */
    public void addLayerView(Bitmap bitmap, final Layer.LayerType layerType, final TextStyle info) {
        if (bitmap == null) {
            ToastUtils.showToast(getApplicationContext(), R.string.error_img_not_found);
            return;
        }
        try {
            final SmartImageView smartImageView = new SmartImageView(this);
            // The pending cropUri is attached to this view and then cleared, so a given uri goes
            // to one new view at most.
            smartImageView.setImageUri(SessionState.getInstance().cropUri);
            SessionState.getInstance().cropUri = null;
            smartImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The MATRIX scale type draws the image through the view's image matrix instead of
            // fitting it to the view.
            smartImageView.setScaleType(ImageView.ScaleType.MATRIX);
            smartImageView.setClickable(true);
            smartImageView.setImageBitmap(bitmap);
            this.frameLayer = null;
            if (layerType == Layer.LayerType.PHOTO) {
                // A new photo goes below an existing frame layer
                Layer findLayer = Layer.findLayer(Layer.LayerType.FRAME, this.layerList);
                this.frameLayer = findLayer;
                if (findLayer != null) {
                    // The child index equals the frame's index in layerList, which relies on list
                    // order and view order matching. With layers GRID, FRAME, the photo goes in at
                    // 1, giving GRID, photo, FRAME. The frame view is then made non-clickable and
                    // disabled.
                    this.rlLayer.addView(smartImageView, this.layerList.indexOf(findLayer));
                    this.frameLayer.view.setClickable(false);
                    this.frameLayer.view.setEnabled(false);
                } else {
                    this.rlLayer.addView(smartImageView);
                }
            } else {
                this.rlLayer.addView(smartImageView);
            }
            smartImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                    smartImageView.removeOnLayoutChangeListener(this);
                    // The LayerLoadTask constructor is chosen by layerType. Non-photo layers carry
                    // the TextStyle, a photo under a frame is inserted at the frame's list index,
                    // and other photos are appended.
                    if (layerType != Layer.LayerType.PHOTO) {
                        new LayerLoadTask(bitmap, layerType, info).execute(new View[]{smartImageView});
                    } else if (MRAE_PhotoEditorActivity.this.frameLayer != null) {
                        MRAE_PhotoEditorActivity editor = MRAE_PhotoEditorActivity.this;
                        // The index is read from the frameLayer field at layout time, not from its
                        // value when addLayerView was called.
                        new LayerLoadTask(bitmap, layerType, editor.layerList.indexOf(MRAE_PhotoEditorActivity.this.frameLayer)).execute(new View[]{smartImageView});
                    } else {
                        new LayerLoadTask(bitmap, layerType).execute(new View[]{smartImageView});
                    }
                }
            });
            smartImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // removeOnGlobalLayoutListener exists from API 16, and older versions use the
                    // removeGlobalOnLayoutListener name. Removing the listener limits the
                    // centering to the first layout.
                    if (Build.VERSION.SDK_INT >= 16) {
                        smartImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        smartImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    // Simulate a touch that moves the image to the center of the view
                    Rect bounds = smartImageView.getDrawable().getBounds();
                    // The offsets are half the spare space on each axis: a 1080 by 1080 view
                    // showing a 600 by 800 drawable gives 240 and 140. A DOWN event at (0, 0) and
                    // then a MOVE to those offsets are fed to the view's own onTouch handler.
                    float measuredWidth = ((float) (smartImageView.getMeasuredWidth() - bounds.width())) / 2.0f;
                    float measuredHeight = ((float) (smartImageView.getMeasuredHeight() - bounds.height())) / 2.0f;
                    MotionEvent obtain = MotionEvent.obtain(0, SystemClock.uptimeMillis(), 0, 0.0f, 0.0f, 0);
                    MotionEvent obtain2 = MotionEvent.obtain(0, SystemClock.uptimeMillis(), 2, measuredWidth, measuredHeight, 0);
                    smartImageView.onTouch(smartImageView, obtain);
                    smartImageView.onTouch(smartImageView, obtain2);
                    smartImageView.getHeight();
                    smartImageView.getWidth();
                    bitmap.getWidth();
                }
            });
            // The new view becomes selectedImageView at once, before its Layer entry exists.
            this.selectedImageView = smartImageView;
        } catch (Exception e) {
            ToastUtils.showToast(getApplicationContext(), R.string.error_img_not_found);
        }
        // Reached both after success and after a caught exception, so the loading dialog shown by
        // applyFrame is closed either way.
        this.loadingDialog.dismiss();
    }

    /**
     * Consumes the sticker path left in SessionState.currentPath, which is cleared on read, and
     * adds the loaded bitmap as a STICKER layer. A null or empty path does nothing.
     */
    public final void applySticker() {
        String path = SessionState.getInstance().currentPath;
        SessionState.getInstance().currentPath = null;
        if (path != null && path.length() > 0) {
            new LoadBitmapTask(this.activity, path, new AdListenerAdapter() {
                @Override
                public void onFailure(Object data) {
                    ToastUtils.showToast(MRAE_PhotoEditorActivity.this.getApplicationContext(), R.string.error_img_not_found);
                }

                @Override
                public void onSuccess(Object data) {
                    MRAE_PhotoEditorActivity.this.addLayer((Bitmap) data, Layer.LayerType.STICKER);
                }
            }).execute(new Void[0]);
        }
    }

    /**
     * Registers a laid-out view as a Layer. The background step makes a small thumbnail for the
     * layer panel. The main-thread step selects the new layer, makes its view current and adds it
     * to layerList. The view to register is the first argument to execute.
     */
    public class LayerLoadTask extends AsyncTask<View, Void, Void> {
        public Bitmap bitmap;
        public Layer.LayerType layerType;
        public TextStyle layerEffect;
        /**
         * Position in layerList for the new layer; -1 means append at the end.
         */
        public int insertIndex;
        public View layerView;
        /**
         * Scaled copy stored as Layer.bitmap. This is the bitmap that applyFrame and applyGrid
         * recycle when they replace a layer.
         */
        public Bitmap thumbnail;

        public LayerLoadTask(Bitmap bitmap, Layer.LayerType layerType) {
            this.bitmap = bitmap;
            this.layerType = layerType;
            this.insertIndex = -1;
            this.layerEffect = null;
        }

        public LayerLoadTask(Bitmap bitmap, Layer.LayerType layerType, int insertIndex) {
            this.bitmap = bitmap;
            this.layerType = layerType;
            this.insertIndex = insertIndex;
            this.layerEffect = null;
        }

        public LayerLoadTask(Bitmap bitmap, Layer.LayerType layerType, TextStyle info) {
            this.bitmap = bitmap;
            this.layerType = layerType;
            this.insertIndex = -1;
            this.layerEffect = info;
        }

        @Override
        public Void doInBackground(View... views) {
            this.layerView = views[0];
            // Thumbnails are 300 pixels wide, with the height scaled in integer arithmetic. 1200
            // by 1600 gives 300 by 400, and 1000 by 333 gives 300 by 99 after truncation.
            this.thumbnail = Bitmap.createScaledBitmap(this.bitmap, 300, (this.bitmap.getHeight() * 300) / this.bitmap.getWidth(), true);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Selection is exclusive: every existing layer is deselected before the new one is
            // marked selected.
            for (int i = 0; i < MRAE_PhotoEditorActivity.this.layerList.size(); i++) {
                MRAE_PhotoEditorActivity.this.layerList.get(i).selected = false;
            }
            Layer layer = new Layer();
            layer.view = this.layerView;
            layer.selected = true;
            MRAE_PhotoEditorActivity.this.currentView = this.layerView;
            MRAE_PhotoEditorActivity.this.refreshCurrentTool();
            layer.bitmap = this.thumbnail;
            layer.layerType = this.layerType;
            // imageUri is cleared once any layer is registered, ending the hand-off that
            // applySharedPhoto started.
            MRAE_PhotoEditorActivity.this.imageUri = null;
            layer.effect = this.layerEffect;
            // Inserting at insertIndex keeps a photo added under a frame at the same list position
            // as its view.
            if (this.insertIndex >= 0) {
                MRAE_PhotoEditorActivity.this.layerList.add(this.insertIndex, layer);
            } else {
                MRAE_PhotoEditorActivity.this.layerList.add(layer);
            }
            MRAE_PhotoEditorActivity.this.frameHelper.notifyDataSetChanged();
            // The view is tagged with the layer type's name, the same tag that applyFrame and
            // applyGrid set on their views.
            MRAE_PhotoEditorActivity.this.currentView.setTag(this.layerType.toString());
            MRAE_PhotoEditorActivity.this.refreshCurrentTool();
            // The layers tip shows when the list has just reached exactly two layers and the
            // preference is still true. The preference is then stored as false, so the tip does
            // not show again.
            boolean showLayersTip = PrefsHelper.getBoolean(MRAE_PhotoEditorActivity.this.getApplicationContext(), "PREF_TIP_LAYERS", true);
            if (MRAE_PhotoEditorActivity.this.layerList.size() == 2 && showLayersTip) {
                MRAE_PhotoEditorActivity.this.showTip(TipType.TIP_LAYERS);
                PrefsHelper.putBoolean(MRAE_PhotoEditorActivity.this.getApplicationContext(), "PREF_TIP_LAYERS", false);
            }
        }
    }
}
