/*
 * Builds a picture-in-picture composite from picked photos. ShapeImageView draws an enlarged copy
 * of a photo between a style's mask and top asset layers, and PIPImageView draws a screen-width
 * copy inside it. The first photo comes from SessionState.sourceUri at creation or from the system
 * picker. Later pickers use request codes 5000 to 5003, and the code picks which loader callback
 * refills backgroundBitmap, mainBitmap or both. choiceMode, set by three toggle buttons, decides
 * which layer effects and the external editor act on. firstUri and secondUri record each layer's
 * source, so onResume reloads only a layer whose URI changed after editing.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.PIPImageView;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.ShapeImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AssetBitmapUtils;
import unnamed.BackPressHelper;
import unnamed.BitmapProcessingTask;
import unnamed.BitmapUtils;
import unnamed.EffectApplier;
import unnamed.EffectToolView;
import unnamed.GravityEnum;
import unnamed.LoadBitmapTask;
import unnamed.MaterialDialog;
import unnamed.PhotoPrefs;
import unnamed.PipToolsPanel;
import unnamed.ScreenUtils;
import unnamed.SaveImageTask;
import unnamed.SessionState;

public class MRAE_PhotoInPhotoActivity extends Activity implements PipToolsPanel.SelectionListener, BackPressHelper.BackPressListener {

    /**
     * Tells onResume whether the activity is coming back from MRAE_SelectionPhotoPlusActivity;
     * EFFECT_PHOTO is set just before that activity starts, and onResume resets it to NONE every
     * time.
     */
    public enum ReturnAction {
        NONE,
        EFFECT_PHOTO
    }

    @BindView(R.id.rlMainScreen)
    public RelativeLayout rlMainScreen;
    @BindView(R.id.discreteSeekBarBlur)
    public DiscreteSeekBar discreteSeekBarBlur;
    @BindView(R.id.llStyleABC)
    public LinearLayout llStylePIP;
    @BindView(R.id.llSubToolBlur)
    public LinearLayout llSubToolBlur;
    @BindView(R.id.llSubToolEffect)
    public LinearLayout llSubToolEffect;
    @BindView(R.id.llToolChoicePhoto)
    public LinearLayout llToolChoicePhoto;
    @BindView(R.id.llBoth)
    public LinearLayout llBoth;
    @BindView(R.id.llForeground)
    public LinearLayout llForeground;
    @BindView(R.id.llBackground)
    public LinearLayout llBackground;

    public BackPressHelper backPressHelper;

    public PipToolsPanel stylePicker;

    public EffectToolView effectPanel;

    /**
     * Screen width in pixels, also applied as the height of rlMainScreen, so the composite area is
     * square, e.g. 1080 by 1080.
     */
    public int screenSize;

    /**
     * Becomes true only after setupImageViews has built both views and added PIPImageView; until
     * then every tool handler except onSave opens the picker with request 5000 instead.
     */
    public boolean hasPhoto;
    public ShapeImageView shapeImageView;
    public PIPImageView pipImageView;
    public Context context;

    /**
     * Asset URI of the last selected style preview; while it is still null, setupImageViews falls
     * back to the tag of the style picker's first item.
     */
    public String currentAssetPath;
    public ReturnAction returnAction;

    /**
     * backgroundBitmap is scaled with twice the screen width and feeds ShapeImageView; mainBitmap
     * is scaled with the screen width and feeds PIPImageView; maskBitmap and topBitmap are the
     * current style's asset layers.
     */
    public Bitmap backgroundBitmap, mainBitmap, topBitmap, maskBitmap;
    /**
     * firstUri is the source of mainBitmap and secondUri the source of backgroundBitmap, matching
     * requests 5002 and 5001; a single initial photo sets both to the same URI.
     */
    public Uri firstUri, secondUri;
    /**
     * 0 means both layers, 1 the layer held in backgroundBitmap, 2 the layer held in mainBitmap;
     * the effect listener and onResume branch on these values.
     */
    public int choiceMode = 0;

    /**
     * Result of request 5002, or of a return from the editor in mode 2: only mainBitmap and
     * pipImageView change. An exception while scaling or setting is swallowed, and the previous
     * image stays on screen.
     */
    public AdListenerAdapter backgroundLoader = new AdListenerAdapter() {
        @Override
        public void onSuccess(Object loadedBitmap) {
            try {
                mainBitmap = (Bitmap) loadedBitmap;
                mainBitmap = BitmapUtils.scaleBitmap(mainBitmap, ScreenUtils.getScreenWidth(MRAE_PhotoInPhotoActivity.this), false);
                pipImageView.setImage(mainBitmap);
            } catch (Exception e1) {
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoInPhotoActivity.this, "Fail to load bitmap. Please try again!", Toast.LENGTH_LONG).show();
        }

    };

    /**
     * Result of request 5000, the first photo; a load failure finishes the activity because there
     * is nothing yet to edit.
     */
    public AdListenerAdapter initialLoader = new AdListenerAdapter() {
        @Override
        public void onSuccess(Object loadedBitmap) {
            setupImageViews((Bitmap) loadedBitmap);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoInPhotoActivity.this, "Fail to load bitmap. Please try again!", Toast.LENGTH_LONG).show();
            finish();
        }

    };

    /**
     * Result of request 5003, where one decoded bitmap fills both layers. It is copied twice so
     * the two scaled results are separate bitmaps; on a 1080-pixel-wide screen the background copy
     * is scaled with 2160 and the main copy with 1080. A failure is ignored and the current images
     * stay.
     */
    public AdListenerAdapter bothLoader = new AdListenerAdapter() {
        @Override
        public void onSuccess(Object loadedBitmap) {

            Bitmap input = (Bitmap) loadedBitmap;

            mainBitmap = input.copy(input.getConfig(), input.isMutable());
            backgroundBitmap = input.copy(input.getConfig(), input.isMutable());
            backgroundBitmap = BitmapUtils.scaleBitmap(backgroundBitmap, ScreenUtils.getScreenWidth(MRAE_PhotoInPhotoActivity.this)*2, false);
            mainBitmap = BitmapUtils.scaleBitmap(mainBitmap, ScreenUtils.getScreenWidth(MRAE_PhotoInPhotoActivity.this), false);
            pipImageView.setImage(mainBitmap);
            shapeImageView.setZoomBitmap(backgroundBitmap);
        }

        @Override
        public void onFailure(Object error) {
        }
    };

    public EffectToolView.OnEffectSelectedListener effectListener = new EffectToolView.OnEffectSelectedListener() {
        @Override
        public void onEffectSelected(EffectApplier.Effect effect) {
            // A copy left null tells BitmapProcessingTask to skip that layer, and the matching
            // result then comes back null and is not applied.
            Bitmap backgroundCopy = null, mainCopy = null;

            // Modes 0 and 1 include the layer in backgroundBitmap; modes 0 and 2 include the one
            // in mainBitmap, so mode 0 processes both.
            if (choiceMode == 1 || choiceMode == 0) {
                backgroundCopy = backgroundBitmap.copy(backgroundBitmap.getConfig(), backgroundBitmap.isMutable());
            }

            if (choiceMode == 2 || choiceMode == 0) {
                mainCopy = mainBitmap.copy(mainBitmap.getConfig(), mainBitmap.isMutable());
            }

            // The task gets copies, and its results go only to the views, never back into the
            // fields. A second effect therefore starts again from the loaded bitmap instead of
            // stacking on the first.
            new BitmapProcessingTask(context, backgroundCopy, mainCopy, effect, new BitmapProcessingTask.ResultListener() {
                @Override
                public void onResult(Bitmap backgroundResult, Bitmap mainResult) {
                    if (backgroundResult != null) {
                        shapeImageView.setZoomBitmap(backgroundResult);
                    }

                    if (mainResult != null) {
                        pipImageView.setImage(mainResult);
                    }
                }
            }).execute();
        }
    };

    /**
     * Result of request 5001, or of a return from the editor in mode 1: only backgroundBitmap and
     * the shape view's zoom bitmap change, and mainBitmap is left alone.
     */
    public AdListenerAdapter foregroundLoader = new AdListenerAdapter() {
        @Override
        public void onSuccess(Object loadedBitmap) {
            try {
                backgroundBitmap = (Bitmap) loadedBitmap;
                backgroundBitmap = BitmapUtils.scaleBitmap(backgroundBitmap, ScreenUtils.getScreenWidth(MRAE_PhotoInPhotoActivity.this)*2, false);
                shapeImageView.setZoomBitmap(backgroundBitmap);
            } catch (Exception e1) {
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoInPhotoActivity.this, "Fail to load bitmap. Please try again!", Toast.LENGTH_LONG).show();
        }

    };

    /**
     * The seek value, 0 to 100 as configured in onCreate, goes straight to
     * PIPImageView.setRoundness; the touch start and stop callbacks do nothing.
     */
    public DiscreteSeekBar.OnProgressChangeListener blurListener = new DiscreteSeekBar.OnProgressChangeListener() {
        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            pipImageView.setRoundness(value);
        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    };

    /**
     * Each choice handler sets choiceMode and highlights exactly one of llBoth, llForeground and
     * llBackground with tool_main_pressed, resetting the other two.
     */
    @OnClick
    public void onBothChoice() {
        choiceMode = 0;
        llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    /**
     * Mode 1; the editor-launching handlers call this too, so the row shows the layer that the
     * editor result will replace.
     */
    @OnClick
    public void onForegroundChoice() {
        choiceMode = 1;
        llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
    }

    @OnClick
    public void onBackgroundChoice() {
        choiceMode = 2;
        llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    /**
     * Order matters here: views must be bound before any field use, and stylePicker must exist
     * before setupImageViews, which may read its first item's tag.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_photo_in_photo);
        returnAction = ReturnAction.NONE;
        ButterKnife.bind(this);


        AdManager.getInstance().initialize(this);
        AdManager.getInstance().loadBanner(this, (LinearLayout) findViewById(R.id.banner_container));

        backPressHelper = new BackPressHelper(this, this);

        context = this;
        screenSize = ScreenUtils.getScreenWidth(this);
        rlMainScreen.getLayoutParams().height = screenSize;

        stylePicker = new PipToolsPanel(this, this);
        llStylePIP.addView(stylePicker.rootView);

        // The session URI is cleared as soon as it is read, so it is consumed once and the
        // EFFECT_PHOTO check in onResume cannot mistake it for an editor result.
        Uri sourceUri = SessionState.getInstance().sourceUri;
        SessionState.getInstance().sourceUri = null;

        if (sourceUri != null) {
            firstUri = sourceUri;
            secondUri = sourceUri;
            // With a session URI, both layers come from the same photo, loaded here directly
            // rather than through LoadBitmapTask as in onActivityResult.
            setupImageViews(BitmapUtils.loadBitmap(this, sourceUri));
        } else {
            pickImage(5000);
        }

        // Range and starting value are set before the listener is attached, so the initial 50 does
        // not pass through blurListener.
        discreteSeekBarBlur.setMax(100);
        discreteSeekBarBlur.setMin(0);
        discreteSeekBarBlur.setProgress(50);
        discreteSeekBarBlur.setOnProgressChangeListener(blurListener);

        // The layer choice row is hidden until the effect panel opens.
        llToolChoicePhoto.setVisibility(View.GONE);
    }

    /**
     * Toggles the effect panel, building EffectToolView on the first use only.
     */
    @OnClick
    @SuppressLint("WrongConstant")
    public void onEffect(View v) {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            if (effectPanel == null) {
                effectPanel = new EffectToolView(this, effectListener);
                llSubToolEffect.addView(effectPanel.rootView);
            }

            // The visibility is read before resetToolColors, because that call hides the panel;
            // reading it afterwards would always give GONE and the panel could never close.
            int activeState = llSubToolEffect.getVisibility();
            resetToolColors();

            if (activeState == View.GONE) {
                v.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
                llSubToolEffect.setVisibility(View.VISIBLE);

                llToolChoicePhoto.setVisibility(View.VISIBLE);
                return;
            }

            v.setBackgroundColor(getResources().getColor(R.color.tool_main));
            llSubToolEffect.setVisibility(View.GONE);

            // The interstitial is shown only when the panel is being closed, not when it opens.
            AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                }
            });

        }
    }

    /**
     * onSplash, onOrientation and onCrop behave identically: they hand secondUri to the editor
     * through SessionState and switch to mode 1, so onResume reloads backgroundBitmap if the
     * editor returns a different URI.
     */
    @OnClick
    public void onSplash(View v) {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            resetToolColors();
            returnAction = ReturnAction.EFFECT_PHOTO;
            Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
            intent.putExtra("PREF_FROM_URI", true);
            onForegroundChoice();
            SessionState.getInstance().sourceUri = secondUri;
            startActivity(intent);
        }
    }

    @OnClick
    public void onOrientation(View v) {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            resetToolColors();
            returnAction = ReturnAction.EFFECT_PHOTO;
            Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
            intent.putExtra("PREF_FROM_URI", true);
            onForegroundChoice();
            SessionState.getInstance().sourceUri = secondUri;
            startActivity(intent);
        }
    }

    @OnClick
    public void onCrop(View v) {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            resetToolColors();
            returnAction = ReturnAction.EFFECT_PHOTO;
            Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
            intent.putExtra("PREF_FROM_URI", true);
            onForegroundChoice();
            SessionState.getInstance().sourceUri = secondUri;
            startActivity(intent);
        }
    }

    /**
     * Offers a dialog to edit either layer in MRAE_SelectionPhotoPlusActivity; returnAction is set
     * before the choice, so onResume will check SessionState even if the dialog is dismissed.
     */
    @OnClick
    public void onMore(View v) {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            resetToolColors();
            returnAction = ReturnAction.EFFECT_PHOTO;
            final Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
            intent.putExtra("PREF_FROM_URI", true);

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("Edit Photo".toUpperCase());
            builder.items(new String[]{"Effect foreground photo", "Effect background photo"});
            builder.itemsGravity(GravityEnum.CENTER);
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    switch (which) {
                        case 0:
                            onForegroundChoice();
                            SessionState.getInstance().sourceUri = secondUri;
                            startActivity(intent);
                            break;
                        case 1:
                            // Mode 2 is set directly rather than through onBackgroundChoice, so
                            // the choice buttons keep their previous highlight while firstUri goes
                            // to the editor.
                            choiceMode = 2;
                            SessionState.getInstance().sourceUri = firstUri;
                            startActivity(intent);
                            break;
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * The replace dialog appears only from the interstitial's close callback.
     */
    @OnClick
    public void onChangePhoto() {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    showSelectDialog();
                }
            });
        }
    }

    /**
     * Saving also waits for the interstitial to close; SaveImageTask gets rlMainScreen, the
     * container that holds pipImageView.
     */
    @SuppressLint("WrongConstant")
    @OnClick
    public void onSave() {
        if (!hasPhoto) {
            Toast.makeText(this, "Document is null. Please choose a photo!", Toast.LENGTH_LONG).show();
        } else {

            resetToolColors();

            AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    SaveImageTask saveImageTask = new SaveImageTask(MRAE_PhotoInPhotoActivity.this, rlMainScreen, null);
                    saveImageTask.execute();
                }
            });
        }
    }

    /**
     * Toggles the roundness panel; the interstitial call sits outside the if/else, so it runs on
     * every tap, even when no photo is loaded yet.
     */
    @OnClick
    @SuppressLint("WrongConstant")
    public void onShowBlurTool(View v) {
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            if (llSubToolBlur.getVisibility() == View.GONE) {
                resetToolColors();

                v.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
                llSubToolBlur.setVisibility(View.VISIBLE);

            } else {
                v.setBackgroundColor(getResources().getColor(R.color.tool_main));
                llSubToolBlur.setVisibility(View.GONE);
            }
        }

        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Static entry point that lets code holding only an activity reference open the replace
     * dialog.
     */
    public static void showSelectDialogFromTask(MRAE_PhotoInPhotoActivity activity) {
        activity.showSelectDialog();
    }

    /**
     * Counts every style selection, including ones made before a photo exists, though ads only
     * follow selections made with a photo.
     */
    public int changeCounter = 0;

    /**
     * Callback from PipToolsPanel: the selected preview's asset URI becomes currentAssetPath and
     * decides the new mask and top layers.
     */
    @Override
    public void onSelected(String assetPath) {
        changeCounter++;
        currentAssetPath = assetPath;
        if (!hasPhoto) {
            pickImage(5000);
        } else {
            assetPath = assetPath.replace(".demo.png", ".mask.png").replace("file:///android_asset/", "");
            String assetPath1 = currentAssetPath.replace(".demo.png", ".top.png").replace("file:///android_asset/", "");
            maskBitmap = AssetBitmapUtils.loadAssetBitmap(this, assetPath);
            topBitmap = AssetBitmapUtils.loadAssetBitmap(this, assetPath1);

            shapeImageView.setBottomBitmap(maskBitmap);
            shapeImageView.setTopBitmap(topBitmap);

            if (changeCounter % 4 == 0) {  // show an ad on every fourth style change
                AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                    }
                });
            }
        }
    }

    /**
     * The list index maps to request codes 5001, 5002 and 5003, which onActivityResult routes to
     * foregroundLoader, backgroundLoader and bothLoader.
     */
    public final void showSelectDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Select Photo".toUpperCase());
        builder.items(new String[]{"Replace foreground photo", "Replace background photo", "Replace both photos"});
        builder.itemsGravity(GravityEnum.CENTER);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                switch (which) {
                    case 0:
                        pickImage(5001);
                        break;
                    case 1:
                        pickImage(5002);
                        break;
                    case 2:
                        pickImage(5003);
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * The BackPressHelper listener callbacks: cancelling leaves the activity as it is.
     */
    @Override
    public void onExitCancelled() {
    }

    @Override
    public void onExitConfirmed() {
        // The view that draws all four bitmaps goes first, so a redraw during the exit cannot
        // draw a recycled one.
        rlMainScreen.removeView(pipImageView);
        // Each bitmap has its own try, so a failure on one still lets the others be recycled.
        try {
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                maskBitmap.recycle();
            }
        } catch (Exception e1) {
        }

        try {
            if (topBitmap != null && !topBitmap.isRecycled()) {
                topBitmap.recycle();
            }
        } catch (Exception e1) {
        }

        try {
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
            }
        } catch (Exception e1) {
        }

        try {
            if (mainBitmap != null && !mainBitmap.isRecycled()) {
                mainBitmap.recycle();
            }
        } catch (Exception e1) {
        }

        // References are dropped after recycling so no later callback reaches a recycled bitmap
        // through these fields.
        firstUri = null;
        secondUri = null;
        mainBitmap = null;
        backgroundBitmap = null;
        topBitmap = null;
        maskBitmap = null;

        finish();
    }

    /**
     * Closes both sub-panels and the layer choice row and clears the highlight on the effect and
     * roundness tool buttons, which are found by ID rather than bound.
     */
    @SuppressLint("WrongConstant")
    public final void resetToolColors() {
        findViewById(R.id.llToolEffect).setBackgroundColor(getResources().getColor(R.color.tool_main));
        llSubToolEffect.setVisibility(View.GONE);

        findViewById(R.id.llToolBlur).setBackgroundColor(getResources().getColor(R.color.tool_main));
        llSubToolBlur.setVisibility(View.GONE);

        llToolChoicePhoto.setVisibility(View.GONE);
    }

    /**
     * Builds the whole composite from the first photo; both views are created here and only here,
     * with the style from currentAssetPath or the picker's first item.
     */
    @SuppressLint("WrongConstant")
    public void setupImageViews(Bitmap loadedBitmap) {
        try {
            backgroundBitmap = loadedBitmap;
            backgroundBitmap = BitmapUtils.scaleBitmap(backgroundBitmap, ScreenUtils.getScreenWidth(this)*2, false);
            // mainBitmap is derived from the already scaled background, e.g. a 1080-pixel screen
            // scales the background with 2160 and this copy with 1080.
            mainBitmap = backgroundBitmap.copy(backgroundBitmap.getConfig(), backgroundBitmap.isMutable());
            mainBitmap = BitmapUtils.scaleBitmap(mainBitmap, ScreenUtils.getScreenWidth(this), false);
            try {
                String assetPath = currentAssetPath;
                if (assetPath == null) {
                    assetPath = stylePicker.itemViews.get(0).getTag().toString();
                }
                // mask and top layers share the style preview's asset name
                String maskPath = assetPath.replace(".demo.png", ".mask.png").replace("file:///android_asset/", "");
                String topPath = assetPath.replace(".demo.png", ".top.png").replace("file:///android_asset/", "");
                maskBitmap = AssetBitmapUtils.loadAssetBitmap(this, maskPath);
                topBitmap = AssetBitmapUtils.loadAssetBitmap(this, topPath);

                // ShapeImageView is created first because PIPImageView takes it as a constructor
                // argument.
                shapeImageView = new ShapeImageView(context, maskBitmap, topBitmap, backgroundBitmap);
                pipImageView = new PIPImageView(context, shapeImageView, mainBitmap);

                rlMainScreen.addView(pipImageView);
                // hasPhoto turns true only after the view is added, so a failure above leaves
                // every tool still prompting for a photo.
                hasPhoto = true;
            } catch (Exception e1) {
                // A failure in asset loading or view setup shows this message, while a failure in
                // the outer scaling steps is swallowed silently.
                Toast.makeText(context, "Memory error. Please try again!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Whether the picker uses ACTION_PICK or ACTION_GET_CONTENT depends on PhotoPrefs; requestCode
     * comes back in onActivityResult and decides which layers the chosen image replaces.
     */
    public void pickImage(int requestCode) {
        // Create intent to open an image picker
        Intent galleryIntent;
        if (PhotoPrefs.isFromGallery()) {
            galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        galleryIntent.setType("image/*");
        // Start the Intent
        startActivityForResult(Intent.createChooser(galleryIntent, "Choose a Picture"), requestCode);
    }

    /**
     * Cancelled pickers and unknown request codes fall through without changing any state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each case records the new URI for the layers it replaces before starting
                // LoadBitmapTask, and the loader callback then swaps the bitmaps.
                case 5000:
                    firstUri = data.getData();
                    secondUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), initialLoader).execute();
                    return;
                case 5001:
                    secondUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), foregroundLoader).execute();
                    return;
                case 5002:
                    firstUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), backgroundLoader).execute();
                    return;
                case 5003:
                    firstUri = data.getData();
                    secondUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), bothLoader).execute();
                    return;
            }
        }
    }

    /**
     * Back handling is delegated to BackPressHelper, which was built with this activity as its
     * listener.
     */
    @Override
    public void onBackPressed() {
        backPressHelper.handleBackPress();
    }

    /**
     * After MRAE_SelectionPhotoPlusActivity returns, the URI left in SessionState is reloaded into
     * the layer picked by choiceMode, unless it equals that layer's current URI.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (returnAction) {
            case EFFECT_PHOTO:
                if (SessionState.getInstance().sourceUri != null) {
                    if (choiceMode == 1) {
                        if (!SessionState.getInstance().sourceUri.equals(secondUri)) {
                            secondUri = SessionState.getInstance().sourceUri;
                            new LoadBitmapTask(this, secondUri, foregroundLoader).execute();
                        }
                    } else if (choiceMode == 2) {
                        if (!SessionState.getInstance().sourceUri.equals(firstUri)) {
                            firstUri = SessionState.getInstance().sourceUri;
                            new LoadBitmapTask(this, firstUri, backgroundLoader).execute();
                        }
                    }
                }
                // The handoff is cleared whatever the mode; in mode 0 nothing is reloaded.
                SessionState.getInstance().sourceUri = null;
                break;
        }
        // Reset on every resume, so only the first resume after starting the editor checks the
        // handoff.
        returnAction = ReturnAction.NONE;
        stylePicker.refresh();
    }
}
