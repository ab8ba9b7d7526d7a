/*
 * Loads one image, lets the user trace a crop region over it and saves the cropped result.
 * onCreate either opens the picker with request 5000 or loads the image already held in
 * SessionState. The loaded bitmap arrives in bitmapLoadCallback, which places a fresh HandCropView
 * in llRootCrop. Cropping renders into ivImageModifier and swaps which of the two views is
 * visible, and the reset handlers swap them back. Apply shows an interstitial and, once it closes,
 * either saves in standalone mode or saves into the cache directory, publishes the new URI through
 * SessionState and goes back.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.MergerImageView;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.crop.HandCropView;

import java.io.File;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.LoadBitmapTask;
import unnamed.PhotoPrefs;
import unnamed.Preferences;
import unnamed.SaveImageTask;
import unnamed.SessionState;

public class MRAE_SelectionPhotoCutActivity extends Activity implements DiscreteSeekBar.OnProgressChangeListener {
    public Context activityContext;
    @BindView(R.id.checkBoxNoneCrop)
    public CheckBox checkBoxNoneCrop;
    @BindView(R.id.discreteSeekBarAlpha)
    public DiscreteSeekBar discreteSeekBarAlpha;
    /**
     * Read from EXTRA_FROM_STAND_ALONE; it decides which save path saveResult takes.
     */
    public boolean fromStandAlone;
    @BindView(R.id.ivImageModifier)
    public MergerImageView ivImageModifier;
    @BindView(R.id.llRootCrop)
    public LinearLayout llRootCrop;
    @BindView(R.id.llSubToolCrop)
    public LinearLayout llSubToolCrop;
    /**
     * Set from Preferences.getCacheDirectory in onCreate; createOutputFile places its files here.
     */
    public File cacheDir;
    public HandCropView.CropCallback cropListener = new HandCropView.CropCallback() {

    };
    /**
     * Null until the first bitmap loads, so the crop, reset and progress handlers all do nothing
     * before then.
     */
    public HandCropView handCropView;
    public AdListenerAdapter bitmapLoadCallback = new AdListenerAdapter() {
        @Override
        @SuppressLint({"WrongConstant"})
        public void onSuccess(Object source) {
            sourceBitmap = (Bitmap) source;
            // A later load replaces the old crop view: the sub-tool row is hidden and the old view
            // removed from the layout, and any exception from that removal is ignored.
            if (handCropView != null) {
                try {
                    llSubToolCrop.setVisibility(View.GONE);
                    llRootCrop.removeView(handCropView);
                } catch (Exception e) {
                }
            }
            handCropView = new HandCropView(activityContext, sourceBitmap, cropListener);
            llRootCrop.addView(handCropView);
            // INVISIBLE keeps the preview's layout space while the crop view is shown.
            ivImageModifier.setVisibility(View.INVISIBLE);
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onFailure(Object args) {
            Toast.makeText(MRAE_SelectionPhotoCutActivity.this,"Fail to load bitmap. Please try again!", Toast.LENGTH_LONG).show();
        }
    };
    public Bitmap sourceBitmap;

    /**
     * Static hop used by the interstitial callback in onApply.
     */
    public static void applyCropAndFinish(MRAE_SelectionPhotoCutActivity activity) {
        activity.saveResult();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        if (handCropView != null) {
            llSubToolCrop.setVisibility(View.GONE);
            // The checkbox is inverted, so unchecked means the crop is applied. The seek bar's
            // current progress is passed as the alpha, so each move re-renders the preview at
            // once.
            ivImageModifier.setImageBitmap(handCropView.renderCrop(!checkBoxNoneCrop.isChecked(), discreteSeekBarAlpha.getProgress()));
            ivImageModifier.setVisibility(View.VISIBLE);
            handCropView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the cache directory is missing and cannot be created; the timestamp in the
     * name keeps successive saves from colliding.
     */
    public final File createOutputFile() {
        if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
            return null;
        }
        return new File(cacheDir, getPackageName() + System.currentTimeMillis() + ".png");
    }

    public final void pickImageForResult(int resultCode) {
        Intent photoPickerIntent;
        if (PhotoPrefs.isFromGallery()) {
            photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Choose a Picture"), resultCode);
    }

    public final void saveResult() {
        if (fromStandAlone) {
            // Standalone mode passes no path and no callback, so the screen stays open after
            // saving.
            new SaveImageTask(this, ivImageModifier.getCloneBitmap(), true, null).execute(new Void[0]);
            return;
        }
        File outputFile = createOutputFile();
        // A null file means the cache directory could not be used; the user sees a toast and
        // nothing is saved.
        if (outputFile == null) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
            return;
        }
        new SaveImageTask(this, ivImageModifier.getCloneBitmap(), outputFile.getAbsolutePath(), true, new AdListenerAdapter() {
            @Override
            public void onSuccess(Object source) {
                // The saved file's Uri replaces the session's source URI, so the next reader of
                // SessionState gets the cropped image; back then closes this screen.
                SessionState.getInstance().sourceUri = (Uri) source;
                onBackPressed();
            }

            @Override
            public void onFailure(Object args) {
            }
        }).execute(new Void[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled pick, closes the screen; an OK result with
        // another request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5000:
                    // data.getData() is the picked image's URI; the load finishes in
                    // bitmapLoadCallback.
                    new LoadBitmapTask(this, data.getData(), bitmapLoadCallback).execute(new Void[0]);
                    return;
                default:
                    return;
            }
        }
        onBackPressed();
    }

    @OnClick
    public void onApply() {
        // The save runs only from onAdClosed, after the interstitial is dismissed.
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                applyCropAndFinish(MRAE_SelectionPhotoCutActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_photo_cut);
        ButterKnife.bind(this);
        AdManager.getInstance().initialize(this);
        AdManager.getInstance().loadBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        fromStandAlone = getIntent().getBooleanExtra("EXTRA_FROM_STAND_ALONE", false);
        cacheDir = Preferences.getCacheDirectory();
        // With no URI in the session, the picker opens with request code 5000, which
        // onActivityResult matches; otherwise the stored URI is loaded directly.
        if (SessionState.getInstance().sourceUri == null) {
            pickImageForResult(5000);
        } else {
            new LoadBitmapTask(this, SessionState.getInstance().sourceUri, bitmapLoadCallback).execute(new Void[0]);
        }
        activityContext = this;
        // Progress changes go to onProgressChanged, which re-renders the crop preview.
        discreteSeekBarAlpha.setOnProgressChangeListener(this);
        ivImageModifier.setRotateTouchCount(3);
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onCrop() {
        if (handCropView != null) {
            llSubToolCrop.setVisibility(View.GONE);
            ivImageModifier.setImageBitmap(handCropView.renderCrop(!checkBoxNoneCrop.isChecked(), discreteSeekBarAlpha.getProgress()));
            ivImageModifier.setVisibility(View.VISIBLE);
            handCropView.setVisibility(View.GONE);
            // The interstitial's close callback is empty, since the crop preview is already on
            // screen.
            AdManager.getInstance().showInterstitial(MRAE_SelectionPhotoCutActivity.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                }
            });
        }
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onResetCrop() {
        // Unlike onResetCrop2, this leaves the sub-tool row's visibility unchanged.
        if (handCropView != null) {
            handCropView.reset();
            // This swaps back from the preview to the crop view.
            ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onResetCrop2() {
        if (handCropView != null) {
            // Also reveals the sub-tool row, which cropping, progress changes and reloading all
            // hide.
            llSubToolCrop.setVisibility(View.VISIBLE);
            handCropView.reset();
            ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }
}
