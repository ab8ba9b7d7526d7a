/*
 * Lets the user pick two photos and blend them: the first fills a background layer, the second
 * sits over it as a top layer, and one seek bar sets the opacity of whichever layer is selected.
 * Picking a photo sets pendingPhotoSlot and launches the selection screen. onResume then takes the
 * chosen Uri out of the shared SessionState into that slot and loads it into both a thumbnail and
 * its layer. Each layer keeps its own opacity percentage in its view tag, so selecting a layer
 * moves the seek bar back to that layer's value. Saving and exporting to the editor both wait for
 * an interstitial ad to close before a task captures rlScreenData.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AspectRatio;
import unnamed.BackPressHelper;
import unnamed.GravityEnum;
import unnamed.ImageLoadTask;
import unnamed.MaterialDialog;
import unnamed.SaveForEditorTask;
import unnamed.SaveImageTask;
import unnamed.SessionState;
import unnamed.ShareUtils;

public class MRAE_PhotoBlenderActivity extends Activity implements DiscreteSeekBar.OnProgressChangeListener, BackPressHelper.BackPressListener {

    /**
     * Every back press is delegated here; the listener callbacks at the end of the class react to
     * its outcome.
     */
    public BackPressHelper exitHandler;
    /**
     * Read from the launching intent; when true, a successful save hands its result back through
     * saveCallback.
     */
    public boolean fromPhotoEditor;
    @BindView(R.id.discreteSeekBarAlpha)
    public DiscreteSeekBar discreteSeekBarAlpha;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.ivImageTop)
    public ImageView ivImageTop;
    @BindView(R.id.llChoice1)
    public View llChoice1;
    @BindView(R.id.llChoice2)
    public View llChoice2;
    @BindView(R.id.rlViewData)
    public RelativeLayout rlViewData;
    @BindView(R.id.rlScreenData)
    public View rlScreenData;
    /**
     * Photo for the background layer; null until chosen, and cleared again when the exit is
     * confirmed.
     */
    public Uri photoUri1;
    /**
     * Photo for the top layer, with the same lifecycle as photoUri1.
     */
    public Uri photoUri2;
    /**
     * Tells onResume which slot to fill: 0 means none, 1 the background, 2 the top layer. It is
     * set just before the picker opens and reset to 0 on every resume.
     */
    public int pendingPhotoSlot = 0;
    /**
     * The layer the seek bar currently controls, either ivBackground or ivImageTop; while it is
     * null, seek bar changes do nothing.
     */
    public View selectedView;
    @BindView(R.id.imageView1)
    public ImageView imageView1;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    /**
     * Passed to SaveImageTask only when this screen was opened from the photo editor.
     */
    public AdListenerAdapter saveCallback = new AdListenerAdapter() {
        @Override
        public void onSuccess(Object sourceUri) {
            // Publishes the saved image's Uri through the shared session, then leaves through the
            // same path as a user back press.
            SessionState.getInstance().sourceUri = (Uri) sourceUri;
            MRAE_PhotoBlenderActivity.this.onBackPressed();
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onFailure(Object error) {
            Toast.makeText(MRAE_PhotoBlenderActivity.this.getApplicationContext(), MRAE_PhotoBlenderActivity.this.getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        }
    };

    class EditorExportAdCallback implements AdManager.AdCallback {
        EditorExportAdCallback() {
        }

        @Override
        public void onAdClosed() {
            // Captures rlScreenData at a 1:1 ratio, and only once the ad has been dismissed.
            new SaveForEditorTask(MRAE_PhotoBlenderActivity.this, MRAE_PhotoBlenderActivity.this.rlScreenData, AspectRatio.R1_1).execute(new Void[0]);
        }
    }

    class EditPhotoDialogCallback extends MaterialDialog.ButtonCallback {
        EditPhotoDialogCallback() {
        }

        @Override
        public void onPositive(MaterialDialog dialog) {
            // Confirming shows the interstitial first, and the export runs in
            // EditorExportAdCallback; declining does nothing.
            AdManager.getInstance().showInterstitial(MRAE_PhotoBlenderActivity.this, new EditorExportAdCallback());
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
        }
    }

    class SaveAdCallback implements AdManager.AdCallback {
        SaveAdCallback() {
        }

        @Override
        public void onAdClosed() {
            // The two-photo check runs after the ad closes, so onSave shows the interstitial even
            // when a slot is empty.
            if (MRAE_PhotoBlenderActivity.this.photoUri1 == null || MRAE_PhotoBlenderActivity.this.photoUri2 == null) {
                Toast.makeText(MRAE_PhotoBlenderActivity.this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
            } else {
                // Outside the editor flow the save task gets a null callback, so nothing is handed
                // back after saving.
                new SaveImageTask(MRAE_PhotoBlenderActivity.this, MRAE_PhotoBlenderActivity.this.rlScreenData, MRAE_PhotoBlenderActivity.this.fromPhotoEditor ? MRAE_PhotoBlenderActivity.this.saveCallback : null).execute(new Void[0]);
            }
        }
    }

    class ViewDataLayoutListener implements View.OnLayoutChangeListener {
        ViewDataLayoutListener() {
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int leftWas, int topWas, int rightWas, int bottomWas) {
            // Height follows the right edge, which keeps the area square
            MRAE_PhotoBlenderActivity.this.rlViewData.getLayoutParams().height = right;
            // Removing the listener limits the height adjustment to the first layout change.
            MRAE_PhotoBlenderActivity.this.rlViewData.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_photo_blender);
        ButterKnife.bind(this);
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.exitHandler = new BackPressHelper(this, this);
        this.fromPhotoEditor = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO_EDITOR", false);
        // The top layer starts at 70% opacity and the background at 100%, and the tags hold the
        // same values as integer percentages. restoreAlphaProgress casts the tag to Integer, so
        // both tags must be set before any layer is selected.
        this.ivImageTop.setAlpha(0.7f);
        this.ivImageTop.setTag(Integer.valueOf(70));
        this.ivBackground.setTag(Integer.valueOf(100));
        // Progress runs from 0 to 100 and becomes alpha by dividing by 100. The initial 100 has no
        // effect because no layer is selected yet.
        this.discreteSeekBarAlpha.setMax(100);
        this.discreteSeekBarAlpha.setMin(0);
        this.discreteSeekBarAlpha.setProgress(100);
        this.discreteSeekBarAlpha.setOnProgressChangeListener(this);
        this.rlViewData.addOnLayoutChangeListener(new ViewDataLayoutListener());
        // Both layers start disabled; selecting a layer enables only that one.
        this.ivBackground.setClickable(false);
        this.ivBackground.setEnabled(false);
        this.ivImageTop.setClickable(false);
        this.ivImageTop.setEnabled(false);
    }

    @OnClick
    public void onImageView1Click() {
        // The slot must be set before the picker launches, because onResume uses it to decide
        // where the returned Uri goes.
        pendingPhotoSlot = 1;
        ShareUtils.launchActivity(this, new Intent(this, MRAE_SelectionPhotoPlusActivity.class));
        // Selects the background layer at once, so the seek bar already controls it when the user
        // comes back.
        selectPhoto1Background();
        restoreAlphaProgress();
    }

    @OnClick
    public void onImageView2Click() {
        pendingPhotoSlot = 2;
        ShareUtils.launchActivity(this, new Intent(this, MRAE_SelectionPhotoPlusActivity.class));
        selectPhoto2Top();
    }

    @OnClick
    public void on1() {
        // Reached from a click on llChoice1; it behaves exactly like choicePhoto1.
        choicePhoto1();
    }

    @OnClick
    public void on2() {
        choicePhoto2();
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onEditor() {
        // Both photos must exist before the export dialog is offered, whereas onSave only checks
        // after its ad.
        if (this.photoUri1 == null || this.photoUri2 == null) {
            Toast.makeText(this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
            return;
        }
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Edit Photo".toUpperCase());
        dialogBuilder.content("Your photo will be saved and redirected to Photo Editor. Are you sure?");
        dialogBuilder.titleGravity(GravityEnum.CENTER);
        dialogBuilder.positiveText(R.string.yes);
        dialogBuilder.negativeText(R.string.no);
        dialogBuilder.callback(new EditPhotoDialogCallback());
        dialogBuilder.show();
    }

    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onSave() {
        AdManager.getInstance().showInterstitial(this, new SaveAdCallback());
    }

    @OnClick
    public void onSwitch() {
        // If either slot is empty, the switch does nothing.
        if (this.photoUri1 != null && this.photoUri2 != null) {
            Uri tmp1 = this.photoUri1;
            this.photoUri1 = this.photoUri2;
            this.photoUri2 = tmp1;
            // Both photos are reloaded into the unchanged views. The opacity tags stay with the
            // layers, so after a switch each photo takes on the other layer's opacity. The top
            // layer uses MATRIX scaling while the background is center-cropped.
            new ImageLoadTask(this, this.photoUri1, this.imageView1, this.ivBackground, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP).execute(new Void[0]);
            new ImageLoadTask(this, this.photoUri2, this.imageView2, this.ivImageTop, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.MATRIX).execute(new Void[0]);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Example: moving the bar to 35 stores 35 in the selected layer's tag and sets its alpha
        // to 0.35. The tag lets restoreAlphaProgress bring back 35 when this layer is selected
        // again.
        if (this.selectedView != null) {
            this.selectedView.setTag(Integer.valueOf(value));
            this.selectedView.setAlpha(((float) value) / 100.0f);
            this.selectedView.invalidate();
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @OnClick
    public void choicePhoto1() {
        // An empty slot opens the picker for it; a filled slot just selects its layer.
        if (this.photoUri1 == null) {
            onImageView1Click();
        } else {
            selectPhoto1Background();
        }
    }

    @OnClick
    public void choicePhoto2() {
        if (this.photoUri2 == null) {
            onImageView2Click();
        } else {
            selectPhoto2Top();
        }
    }

    public final void selectPhoto1Background() {
        this.ivBackground.setClickable(true);
        this.ivBackground.setEnabled(true);
        this.ivImageTop.setClickable(false);
        this.ivImageTop.setEnabled(false);
        // From here on, seek bar changes drive the background layer's alpha.
        this.selectedView = this.ivBackground;
        // Highlights the first choice button and resets the second to the normal color.
        this.llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        this.llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main));
        restoreAlphaProgress();
    }

    public final void selectPhoto2Top() {
        this.ivBackground.setClickable(false);
        this.ivBackground.setEnabled(false);
        this.ivImageTop.setClickable(true);
        this.ivImageTop.setEnabled(true);
        this.selectedView = this.ivImageTop;
        this.llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main));
        this.llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        restoreAlphaProgress();
    }

    /**
     * Moves the seek bar to the percentage stored in the selected layer's tag.
     */
    public final void restoreAlphaProgress() {
        if (this.selectedView != null) {
            this.discreteSeekBarAlpha.setProgress(((Integer) this.selectedView.getTag()).intValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // No Uri is waiting in the session, so any pending slot is dropped and both photos stay as
        // they were.
        if (SessionState.getInstance().sourceUri == null) {
            this.pendingPhotoSlot = 0;
            return;
        }
        if (this.pendingPhotoSlot == 1) {
            this.photoUri1 = SessionState.getInstance().sourceUri;
            // Clearing the shared Uri right after taking it keeps a later resume from loading the
            // same photo again.
            SessionState.getInstance().sourceUri = null;
            if (this.photoUri1 != null) {
                new ImageLoadTask(this, this.photoUri1, this.imageView1, this.ivBackground, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP).execute(new Void[0]);
            }
        } else if (this.pendingPhotoSlot == 2) {
            this.photoUri2 = SessionState.getInstance().sourceUri;
            SessionState.getInstance().sourceUri = null;
            if (this.photoUri2 != null) {
                new ImageLoadTask(this, this.photoUri2, this.imageView2, this.ivImageTop, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.MATRIX).execute(new Void[0]);
            }
        }
        // If the slot was 0 while a Uri was waiting, that Uri is left in the session untouched.
        this.pendingPhotoSlot = 0;
    }

    @Override
    public void onExitCancelled() {
    }

    @Override
    public void onExitConfirmed() {
        // Both photos are dropped before the activity finishes.
        this.photoUri1 = null;
        this.photoUri2 = null;
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses, including the one saveCallback triggers after a save, go to the helper
        // instead of finishing the activity directly.
        this.exitHandler.handleBackPress();
    }
}
