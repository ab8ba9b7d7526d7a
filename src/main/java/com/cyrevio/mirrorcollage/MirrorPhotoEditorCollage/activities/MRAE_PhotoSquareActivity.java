/*
 * Builds a square editor where one picked photo is shown sharp in the foreground over a blurred,
 * screen-width copy of a photo behind it, with tools to blur, frame, edit and save the result.
 * Photos come from a system picker and usually pass through MRAE_SelectionPhotoPlusActivity, with
 * the chosen Uri handed over in SessionState.sourceUri. The effectState field records why that
 * screen was opened, and onResume uses it on return to decide which image to reload. Loading is
 * done by LoadBitmapTask, which reports to one of four callbacks that decide whether the
 * foreground, the blurred background or both are replaced. A null backgroundBitmap means no photo
 * has been loaded yet, so most tool handlers reopen the first-photo picker instead of acting.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AssetListUtils;
import unnamed.BackPressHelper;
import unnamed.BitmapUtils;
import unnamed.BlurHelper;
import unnamed.FrameHelper;
import unnamed.GravityEnum;
import unnamed.LoadBitmapTask;
import unnamed.MaterialDialog;
import unnamed.PhotoPrefs;
import unnamed.SaveImageTask;
import unnamed.ScreenUtils;
import unnamed.SessionState;

/**
 * MRAE_PhotoSquareActivity - Square photo editor with blur background and splash.
 */
public class MRAE_PhotoSquareActivity extends Activity implements BackPressHelper.BackPressListener {

    /**
     * Three choice buttons whose background colours show which photo is selected; only the
     * recolouring handlers below touch them.
     */
    @BindView(R.id.llBoth) public LinearLayout llBoth;
    @BindView(R.id.llBackground) public LinearLayout llBackground;
    @BindView(R.id.llForeground) public LinearLayout llForeground;
    /**
     * Square container holding both image layers; its height is set to the screen width in
     * onCreate, and it is the view handed to SaveImageTask.
     */
    @BindView(R.id.rlMainScreen) public RelativeLayout rlMainScreen;
    @BindView(R.id.ivImageForeground) public SmartImageView ivImageForeground;
    @BindView(R.id.ivImageBackground) public ImageView ivImageBackground;
    @BindView(R.id.llToolChoicePhoto) public LinearLayout llToolChoicePhoto;
    @BindView(R.id.llSubToolBlur) public LinearLayout llSubToolBlur;
    @BindView(R.id.discreteSeekBarBlur) public DiscreteSeekBar discreteSeekBarBlur;
    @BindView(R.id.llSubToolAutomatic) public LinearLayout llSubToolAutomatic;
    @BindView(R.id.llSubToolEffect) public LinearLayout llSubToolEffect;

    /**
     * Current foreground image as last loaded; it is shown in ivImageForeground and recycled on
     * exit.
     */
    public Bitmap foregroundBitmap;
    /**
     * Unblurred, screen-width source for the background; the seek bar re-blurs from it each time,
     * so blurs never stack on top of each other.
     */
    public Bitmap backgroundBitmap;
    /**
     * foregroundUri and blurUri remember which image each layer came from; onResume compares the
     * Uri returned in SessionState against them to skip needless reloads.
     */
    public Uri foregroundUri;
    public Uri blurUri;
    public int screenSize;
    /**
     * Blur radius used for every background render; kept in step with the seek bar, whose range is
     * 0 to 100.
     */
    public int blurRadius;
    /**
     * Pending reason for the next onResume, set just before another activity is started or a
     * picker result arrives, and reset to NONE once handled.
     */
    public EffectState effectState;
    public BackPressHelper backPressHelper;
    public FrameHelper frameHelper;

    /**
     * FIRST_PHOTO_DELAY exists because the first onResume after the picker returns comes before
     * the selection screen has been used; it only advances to FIRST_PHOTO, and the load happens on
     * the following resume.
     */
    public enum EffectState {
        NONE, EFFECT_TOP_PHOTO, EFFECT_BLUR_PHOTO, EFFECT_BOTH_PHOTO,
        EFFECT_FIRST_PHOTO_DELAY, EFFECT_FIRST_PHOTO
    }

    /**
     * Sets up the layout, ads and back handling, then opens the first-photo picker at once; the
     * seek bar and frame panel are configured afterwards, which works because the picker result
     * arrives only later.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_photo_square);
        ButterKnife.bind(this);
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().loadBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.backPressHelper = new BackPressHelper(this, this);
        this.effectState = EffectState.NONE;
        this.screenSize = ScreenUtils.getScreenWidth(this);
        // Giving the container a height equal to the screen width makes the editing area square,
        // for example 1080 by 1080 on a 1080-pixel-wide screen.
        this.rlMainScreen.getLayoutParams().height = this.screenSize;
        openPhotoPicker(5000);
        this.discreteSeekBarBlur.setMax(100);
        this.discreteSeekBarBlur.setMin(0);
        // The field and the seek bar both start at 50 so the first background blur matches the
        // slider position.
        this.blurRadius = 50;
        this.discreteSeekBarBlur.setProgress(50);
        this.discreteSeekBarBlur.setOnProgressChangeListener(this.blurSeekListener);
        this.llToolChoicePhoto.setVisibility(View.GONE);
        // The frame picker's view is created here and placed inside the automatic sub-tool area,
        // hidden until the frame tool is toggled on.
        this.frameHelper = new FrameHelper(this, AssetListUtils.listBorders(this), this.frameCallback);
        this.llSubToolAutomatic.addView(this.frameHelper.rootView);
        this.frameHelper.rootView.setVisibility(View.GONE);
    }

    /**
     * With nothing loaded, opens the first-photo picker; otherwise the replace dialog is shown
     * only after the interstitial reports that it has closed.
     */
    @OnClick
    public void onChangePhoto() {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
        } else {
            AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                @Override public void onAdClosed() {
                    MRAE_PhotoSquareActivity.launchSelectPhotoDialog(MRAE_PhotoSquareActivity.this);
                }
            });
        }
    }

    /**
     * Maps dialog rows to picker request codes: row 0 to 5001 (foreground only), row 1 to 5002
     * (blur only), row 2 to 5003 (same image for both).
     */
    public final void showSelectPhotoDialog() {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Select Photo".toUpperCase());
        dialogBuilder.items(new String[]{"Replace Foreground photo", "Replace blur photo", "Replace both photos"});
        dialogBuilder.titleGravity(GravityEnum.CENTER);
        dialogBuilder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                switch (which) {
                    case 0: MRAE_PhotoSquareActivity.this.openPhotoPicker(5001); break;
                    case 1: MRAE_PhotoSquareActivity.this.openPhotoPicker(5002); break;
                    case 2: MRAE_PhotoSquareActivity.this.openPhotoPicker(5003); break;
                }
            }
        });
        dialogBuilder.show();
    }

    /**
     * Lets the user choose which layer to edit in the selection screen; the effectState set here
     * is what onResume reads to reload the right layer on return.
     */
    @OnClick
    public void onEffect(View view) {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
            return;
        }
        hideToolPanels();
        // The intent is built before the dialog and made final so the selection callback can start
        // it.
        final Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Effect Photo".toUpperCase());
        dialogBuilder.items(new String[]{"Foreground photo", "Blur photo"});
        dialogBuilder.titleGravity(GravityEnum.CENTER);
        dialogBuilder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                switch (which) {
                    case 0:
                        MRAE_PhotoSquareActivity.this.effectState = EffectState.EFFECT_TOP_PHOTO;
                        // The Uri in SessionState is the handover to the selection screen; on
                        // return onResume compares it with foregroundUri to see if anything
                        // changed.
                        SessionState.getInstance().sourceUri = MRAE_PhotoSquareActivity.this.foregroundUri;
                        MRAE_PhotoSquareActivity.this.startActivity(intent);
                        return;
                    case 1:
                        MRAE_PhotoSquareActivity.this.effectState = EffectState.EFFECT_BLUR_PHOTO;
                        SessionState.getInstance().sourceUri = MRAE_PhotoSquareActivity.this.blurUri;
                        MRAE_PhotoSquareActivity.this.startActivity(intent);
                        return;
                    default:
                        return;
                }
            }
        });
        dialogBuilder.show();
    }

    /**
     * Sends the foreground photo to the selection screen and marks the return for a foreground
     * reload; onOrientation and onSplash below follow the same steps.
     */
    @OnClick
    public void onCrop(View view) {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
            return;
        }
        hideToolPanels();
        this.effectState = EffectState.EFFECT_TOP_PHOTO;
        Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        SessionState.getInstance().sourceUri = this.foregroundUri;
        startActivity(intent);
    }

    @OnClick
    public void onOrientation() {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
            return;
        }
        hideToolPanels();
        this.effectState = EffectState.EFFECT_TOP_PHOTO;
        Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        SessionState.getInstance().sourceUri = this.foregroundUri;
        startActivity(intent);
    }

    @OnClick
    public void onSplash(View view) {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
            return;
        }
        hideToolPanels();
        this.effectState = EffectState.EFFECT_TOP_PHOTO;
        Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        SessionState.getInstance().sourceUri = this.foregroundUri;
        startActivity(intent);
    }

    /**
     * Saving needs a loaded photo; panels are hidden first, and the save task over the square
     * container only starts once the interstitial has closed.
     */
    @OnClick
    @SuppressLint("WrongConstant")
    public void onSave() {
        if (this.backgroundBitmap == null) {
            Toast.makeText(this, "Document is null. Please choose a photo!", Toast.LENGTH_LONG).show();
            return;
        }
        hideToolPanels();
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override public void onAdClosed() {
                new SaveImageTask(MRAE_PhotoSquareActivity.this, MRAE_PhotoSquareActivity.this.rlMainScreen, null).execute(new Void[0]);
            }
        });
    }

    /**
     * Puts every tool button back to the normal colour and hides every sub-panel, including the
     * frame list and the photo-choice row, so that at most one panel is shown after a caller opens
     * its own.
     */
    @SuppressLint("WrongConstant")
    public final void hideToolPanels() {
        findViewById(R.id.llToolEffect).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llSubToolEffect.setVisibility(View.GONE);
        findViewById(R.id.llToolBlur).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llSubToolBlur.setVisibility(View.GONE);
        findViewById(R.id.llToolFrame).setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.frameHelper.rootView.setVisibility(View.GONE);
        this.llToolChoicePhoto.setVisibility(View.GONE);
    }

    /**
     * These three handlers only recolour: the tapped choice gets the pressed colour and the other
     * two get the normal one, so exactly one is highlighted.
     */
    @OnClick
    public void onForegroundChoice() {
        this.llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
    }

    @OnClick
    public void onBackgroundChoice() {
        this.llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        this.llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    @OnClick
    public void onBothChoice() {
        this.llBoth.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        this.llBackground.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llForeground.setBackgroundColor(getResources().getColor(R.color.tool_main));
    }

    /**
     * Toggles the blur panel: when hidden, every other panel is closed first and the tapped button
     * is marked pressed; when shown, the panel is hidden and the button reset. An interstitial is
     * requested afterwards in every branch, including the no-photo one.
     */
    @OnClick
    @SuppressLint("WrongConstant")
    public void onShowBlurTool(View view) {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
        } else if (this.llSubToolBlur.getVisibility() == View.GONE) {
            hideToolPanels();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.llSubToolBlur.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.llSubToolBlur.setVisibility(View.GONE);
        }
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override public void onAdClosed() { }
        });
    }

    /**
     * Same toggle pattern as the blur tool, applied to the frame helper's view.
     */
    @OnClick
    @SuppressLint("WrongConstant")
    public void onShowFrameTool(View view) {
        if (this.backgroundBitmap == null) {
            openPhotoPicker(5000);
        } else if (this.frameHelper.rootView.getVisibility() == View.GONE) {
            hideToolPanels();
            view.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
            this.frameHelper.rootView.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.tool_main));
            this.frameHelper.rootView.setVisibility(View.GONE);
        }
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override public void onAdClosed() { }
        });
    }

    /**
     * Shows a newly loaded first photo in the foreground, then builds the blurred background from
     * a copy of that same image.
     */
    public void setForegroundPhoto(final Bitmap bitmap) {
        this.foregroundBitmap = bitmap;
        this.ivImageForeground.setImageBitmap(bitmap);
        // Once laid out, center and scale the foreground image inside its view
        this.ivImageForeground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs once, on the first layout after the bitmap is set, because the view's measured
            // size and the drawable bounds are only known then.
            @Override public void onGlobalLayout() {
                // The listener removes itself at once so later layouts do not re-centre or rescale
                // the image; API 16 renamed the removal method, hence the version check.
                if (Build.VERSION.SDK_INT >= 16) {
                    ivImageForeground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ivImageForeground.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                Rect bounds = ivImageForeground.getDrawable().getBounds();
                // Offsets that centre the drawable in the view; for example a 1080-wide view and a
                // 720-wide drawable give offsetX (1080 - 720) / 2 = 180.
                float offsetX = (ivImageForeground.getMeasuredWidth() - bounds.width()) / 2.0f;
                float offsetY = (ivImageForeground.getMeasuredHeight() - bounds.height()) / 2.0f;
                ivImageForeground.setRotateTouchCount(3);
                MotionEvent downEvent = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
                MotionEvent.obtain(0L, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
                MotionEvent moveEvent = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, offsetX, offsetY, 0);
                // A down at the origin and then a move to the centring offset are fed in that
                // order to the view's own onTouch, so its touch handling sees a gesture from the
                // origin to the centre position.
                ivImageForeground.onTouch(ivImageForeground, downEvent);
                ivImageForeground.onTouch(ivImageForeground, moveEvent);
                bitmap.getHeight();
                float viewWidth = ivImageForeground.getWidth();
                // Scales the image to three quarters of the view width around the view's centre; a
                // 1080-wide view and a 2160-wide bitmap give 0.75 * 1080 / 2160 = 0.375.
                float scale = 0.75f * viewWidth / bitmap.getWidth();
                ivImageForeground.setScale(scale, viewWidth / 2.0f, ivImageForeground.getHeight() / 2.0f);
            }
        });
        // Bitmap.copy gives the background its own Bitmap object with the same config and
        // mutability, so it can be scaled and later recycled apart from the foreground.
        this.backgroundBitmap = this.foregroundBitmap.copy(this.foregroundBitmap.getConfig(), this.foregroundBitmap.isMutable());
        this.backgroundBitmap = BitmapUtils.scaleBitmap(this.backgroundBitmap, ScreenUtils.getScreenWidth(this), false);
        this.ivImageBackground.setImageBitmap(BlurHelper.blur(this.backgroundBitmap, this.blurRadius));
    }

    /**
     * Uses ACTION_PICK or ACTION_GET_CONTENT depending on the stored preference, limited to
     * images, wrapped in a chooser; the request code tells onActivityResult which layer the result
     * is for.
     */
    public void openPhotoPicker(int requestCode) {
        Intent intent;
        if (PhotoPrefs.isFromGallery()) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick falls through and leaves the Uris and
        // effectState as they were.
        if (resultCode == -1) {
            switch (requestCode) {
                // The first photo is not loaded here but sent to the selection screen first;
                // onResume loads it two resumes later through the delay state.
                case 5000:
                    this.blurUri = data.getData();
                    this.foregroundUri = data.getData();
                    this.effectState = EffectState.EFFECT_FIRST_PHOTO_DELAY;
                    Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
                    intent.putExtra("PREF_FROM_URI", true);
                    SessionState.getInstance().sourceUri = data.getData();
                    startActivity(intent);
                    return;
                // 5001 and 5002 load straight from the picked Uri, each into one layer, with no
                // trip through the selection screen.
                case 5001:
                    this.foregroundUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), this.foregroundLoadCallback).execute(new Void[0]);
                    return;
                case 5002:
                    this.blurUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), this.blurLoadCallback).execute(new Void[0]);
                    return;
                // 5003 uses one picked image for both layers, so both Uris point to the same
                // source.
                case 5003:
                    this.blurUri = data.getData();
                    this.foregroundUri = data.getData();
                    new LoadBitmapTask(this, data.getData(), this.bothLoadCallback).execute(new Void[0]);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * onResume runs after onActivityResult and after returning from the selection screen, so each
     * case picks up the Uri the selection screen left in SessionState, clears it, and starts the
     * matching load.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (this.effectState) {
            case EFFECT_TOP_PHOTO:
                // Only reloads when the returned Uri differs from the current one, so leaving the
                // selection screen without a change keeps the current bitmap.
                if (!SessionState.getInstance().sourceUri.equals(this.foregroundUri)) {
                    this.foregroundUri = SessionState.getInstance().sourceUri;
                    SessionState.getInstance().sourceUri = null;
                    new LoadBitmapTask(this, this.foregroundUri, this.foregroundLoadCallback).execute(new Void[0]);
                }
                // Reset in both branches so later resumes, such as coming back from the
                // background, do nothing.
                this.effectState = EffectState.NONE;
                break;
            case EFFECT_BLUR_PHOTO:
                if (!SessionState.getInstance().sourceUri.equals(this.blurUri)) {
                    this.blurUri = SessionState.getInstance().sourceUri;
                    SessionState.getInstance().sourceUri = null;
                    new LoadBitmapTask(this, this.blurUri, this.blurLoadCallback).execute(new Void[0]);
                }
                this.effectState = EffectState.NONE;
                break;
            case EFFECT_BOTH_PHOTO:
                this.blurUri = SessionState.getInstance().sourceUri;
                this.foregroundUri = SessionState.getInstance().sourceUri;
                SessionState.getInstance().sourceUri = null;
                new LoadBitmapTask(this, this.blurUri, this.bothLoadCallback).execute(new Void[0]);
                this.effectState = EffectState.NONE;
                break;
            // The resume right after the first pick only moves the state on, because the selection
            // screen has just been started and has not returned yet.
            case EFFECT_FIRST_PHOTO_DELAY:
                this.effectState = EffectState.EFFECT_FIRST_PHOTO;
                break;
            case EFFECT_FIRST_PHOTO:
                this.blurUri = SessionState.getInstance().sourceUri;
                this.foregroundUri = SessionState.getInstance().sourceUri;
                SessionState.getInstance().sourceUri = null;
                new LoadBitmapTask(this, this.blurUri, this.firstLoadCallback).execute(new Void[0]);
                this.effectState = EffectState.NONE;
                break;
            default:
                this.effectState = EffectState.NONE;
                break;
        }
    }

    @Override
    public void onExitCancelled() { }

    /**
     * Recycles both bitmaps and clears every reference before finishing; each recycle sits in its
     * own try so a failure in one still lets the other run and finish be reached.
     */
    @Override
    public void onExitConfirmed() {
        try {
            if (!(this.foregroundBitmap == null || this.foregroundBitmap.isRecycled())) {
                // The drawable is detached first so the foreground view no longer points at the
                // bitmap when it is recycled.
                this.ivImageForeground.setImageDrawable(null);
                this.foregroundBitmap.recycle();
            }
        } catch (Exception e) { }
        try {
            if (!(this.backgroundBitmap == null || this.backgroundBitmap.isRecycled())) {
                this.backgroundBitmap.recycle();
            }
        } catch (Exception e2) { }
        this.blurUri = null;
        this.foregroundUri = null;
        this.backgroundBitmap = null;
        this.foregroundBitmap = null;
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back press is handed to the helper, which calls back into onExitCancelled or
        // onExitConfirmed.
        this.backPressHelper.handleBackPress();
    }

    // ── Image load, seek bar and frame callbacks ──

    public static void launchSelectPhotoDialog(MRAE_PhotoSquareActivity activity) {
        activity.showSelectPhotoDialog();
    }

    /**
     * Replaces only the foreground after a reload; the blurred background is left alone, and
     * unlike setForegroundPhoto the image is not re-centred or rescaled.
     */
    public AdListenerAdapter foregroundLoadCallback = new AdListenerAdapter() {
        @Override public void onSuccess(Object bitmap) {
            foregroundBitmap = (Bitmap) bitmap;
            ivImageForeground.setImageBitmap(foregroundBitmap);
        }
        @SuppressLint("WrongConstant")
        @Override public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoSquareActivity.this, MRAE_PhotoSquareActivity.this.getResources().getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Replaces only the background: the loaded image is scaled to the screen width, kept unblurred
     * in backgroundBitmap, and shown blurred at the current radius.
     */
    public AdListenerAdapter blurLoadCallback = new AdListenerAdapter() {
        @Override public void onSuccess(Object bitmap) {
            backgroundBitmap = (Bitmap) bitmap;
            backgroundBitmap = BitmapUtils.scaleBitmap(backgroundBitmap, ScreenUtils.getScreenWidth(MRAE_PhotoSquareActivity.this), false);
            ivImageBackground.setImageBitmap(BlurHelper.blur(backgroundBitmap, blurRadius));
        }
        @SuppressLint("WrongConstant")
        @Override public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoSquareActivity.this, MRAE_PhotoSquareActivity.this.getResources().getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Puts the same image in both layers, copying it for the background so the two bitmaps can be
     * recycled on their own.
     */
    public AdListenerAdapter bothLoadCallback = new AdListenerAdapter() {
        @Override public void onSuccess(Object bitmap) {
            foregroundBitmap = (Bitmap) bitmap;
            ivImageForeground.setImageBitmap(foregroundBitmap);
            backgroundBitmap = foregroundBitmap.copy(foregroundBitmap.getConfig(), foregroundBitmap.isMutable());
            backgroundBitmap = BitmapUtils.scaleBitmap(backgroundBitmap, ScreenUtils.getScreenWidth(MRAE_PhotoSquareActivity.this), false);
            ivImageBackground.setImageBitmap(BlurHelper.blur(backgroundBitmap, blurRadius));
        }
        @SuppressLint("WrongConstant")
        @Override public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoSquareActivity.this, MRAE_PhotoSquareActivity.this.getResources().getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * First-photo load; it goes through setForegroundPhoto so the image is also centred and scaled
     * after layout.
     */
    public AdListenerAdapter firstLoadCallback = new AdListenerAdapter() {
        @Override public void onSuccess(Object bitmap) {
            MRAE_PhotoSquareActivity.this.setForegroundPhoto((Bitmap) bitmap);
        }
        @SuppressLint("WrongConstant")
        @Override public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoSquareActivity.this, MRAE_PhotoSquareActivity.this.getResources().getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
        }
    };

    public DiscreteSeekBar.OnProgressChangeListener blurSeekListener = new DiscreteSeekBar.OnProgressChangeListener() {
        @Override public void onStartTrackingTouch(DiscreteSeekBar seekBar) { }

        // Each change is posted to the background view's queue and re-blurs from the unblurred
        // source at the new radius, so moving from 80 back to 20 gives a true radius-20 result.
        @Override public void onProgressChanged(DiscreteSeekBar seekBar, final int progress, boolean fromUser) {
            ivImageBackground.post(new Runnable() {
                @Override public void run() {
                    blurRadius = progress;
                    ivImageBackground.setImageBitmap(BlurHelper.blur(backgroundBitmap, blurRadius));
                }
            });
        }

        @Override public void onStopTrackingTouch(DiscreteSeekBar seekBar) { }
    };

    /**
     * The chosen border bitmap is handed to the foreground view; the name passed with it is not
     * used here.
     */
    public FrameHelper.FrameCallback frameCallback = new FrameHelper.FrameCallback() {
        @Override public void onBitmapSelected(Bitmap bitmap, String name) {
            ivImageForeground.setBitmapBorder(bitmap);
        }
    };
}
