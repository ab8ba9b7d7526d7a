/*
 * Builds a two-layer photo blend: a background photo and a top photo are chosen in other
 * activities, shown as thumbnails and as stacked layer views, and the seek bar sets the opacity of
 * whichever layer is selected. Each pick sets pendingPickSlot before launching a chooser, and
 * onResume then moves SessionState.sourceUri into the matching Uri field and clears it, so the
 * shared singleton carries the picked photo back. Selecting a layer enables only that view and
 * restores its opacity from an Integer tag. Saving and sending to the editor both wait for an
 * interstitial and need both photos, and back presses go through BackPressHelper.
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
import unnamed.BackPressHelper;
import unnamed.SaveForEditorTask;
import unnamed.DialogTheme;
import unnamed.GravityEnum;
import unnamed.ImageLoadTask;
import unnamed.MaterialDialog;
import unnamed.AspectRatio;
import unnamed.SaveImageTask;
import unnamed.SessionState;
import unnamed.ShareUtils;

/**
 * The activity is its own seek bar listener and the listener for BackPressHelper, so both helpers
 * call straight back into this instance.
 */
public class MRAE_PhotoCutEditorActivity extends Activity implements DiscreteSeekBar.OnProgressChangeListener, BackPressHelper.BackPressListener {
    @BindView(R.id.discreteSeekBarAlpha)
    public DiscreteSeekBar discreteSeekBarAlpha;
    // Which slot (1 = background, 2 = top) the next picked photo goes to; 0 = none
    public int pendingPickSlot = 0;
    @BindView(R.id.imageView1)
    public ImageView imageView1;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    @BindView(R.id.llChoice1)
    public View llChoice1;
    @BindView(R.id.llChoice2)
    public View llChoice2;
    @BindView(R.id.rlScreenData)
    public View rlScreenData;
    @BindView(R.id.rlViewData)
    public RelativeLayout rlViewData;
    /**
     * The layer view the seek bar currently drives; while it is null, seek bar moves change
     * nothing and syncAlphaSeekBar does nothing.
     */
    public View selectedView;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.ivImageTop)
    public ImageView ivImageTop;
    /**
     * Photo in the background layer; null means the slot is empty, which makes choicePhoto1 open a
     * picker instead of selecting the layer and makes onSave and onEditor refuse.
     */
    public Uri firstPhotoUri;
    /**
     * Photo in the top layer, with the same null rules as firstPhotoUri for slot 2.
     */
    public Uri secondPhotoUri;
    /**
     * Given to SaveImageTask only when fromPhotoEditor is true; on success the saved Uri is
     * written to SessionState.sourceUri and the normal back press path runs, leaving the result in
     * the session for the next screen to read.
     */
    public AdListenerAdapter saveCallback = new AdListenerAdapter() {
        @Override
        public void onSuccess(Object obj) {
            SessionState.getInstance().sourceUri = (Uri) obj;
            MRAE_PhotoCutEditorActivity.this.onBackPressed();
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onFailure(Object obj) {
            Toast.makeText(MRAE_PhotoCutEditorActivity.this.getApplicationContext(), MRAE_PhotoCutEditorActivity.this.getResources().getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Read from the EXTRA_FROM_PHOTO_EDITOR intent extra, false when absent; it decides whether
     * onSave passes saveCallback or null.
     */
    public boolean fromPhotoEditor;
    /**
     * True until the first onResume, which uses it to open the top-photo picker once when the
     * screen first appears.
     */
    public boolean firstResume = true;
    public BackPressHelper backPressHelper;

    /**
     * The choice strips only forward to choicePhoto1 and choicePhoto2, so a strip and its label
     * behave the same.
     */
    @OnClick
    public void on1() {
        choicePhoto1();
    }
    @OnClick
    public void on2() {
        choicePhoto2();
    }
    /**
     * An empty slot opens its picker; a filled slot only becomes the selected layer, so replacing
     * a photo takes a tap on the thumbnail, which the binding routes to onImageView1Click.
     */
    @OnClick
    public void choicePhoto1() {
        if (firstPhotoUri == null) {
            onImageView1Click();
        } else {
                selectPhoto1Layer();
        }
    }
    @OnClick
    public void choicePhoto2() {
        if (secondPhotoUri == null) {
            onImageView2Click();
        } else {
                selectPhoto2Layer();
        }
    }

    @Override
    public void onExitCancelled() {}
    /**
     * Clears both photo slots, then closes the activity.
     */
    @Override
    public void onExitConfirmed() {
        firstPhotoUri = null;
        secondPhotoUri = null;
        finish();
    }

    /**
     * Only the selected layer stays enabled and clickable, so the other layer ignores clicks; the
     * strip colours mark slot 1 as active and the seek bar jumps to the opacity stored on the
     * background view.
     */
    public void selectPhoto1Layer(){
        ivBackground.setClickable(true);
        ivBackground.setEnabled(true);
        ivImageTop.setClickable(false);
        ivImageTop.setEnabled(false);
        selectedView = ivBackground;
        llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main));
        syncAlphaSeekBar();
    }
    /**
     * Same steps as selectPhoto1Layer with the roles of the two layers and the two strips swapped.
     */
    public final void selectPhoto2Layer(){
        ivBackground.setClickable(false);
        ivBackground.setEnabled(false);
        ivImageTop.setClickable(true);
        ivImageTop.setEnabled(true);
        selectedView = ivImageTop;
        llChoice1.setBackgroundColor(getResources().getColor(R.color.tool_main));
        llChoice2.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
        syncAlphaSeekBar();
    }

    /**
     * The progress, 0 to 100, is stored as the view's tag and applied as alpha, so 40 gives 0.4;
     * the tag lets syncAlphaSeekBar restore the value when the user comes back to this layer.
     */
    @Override
    public void onProgressChanged(DiscreteSeekBar discreteSeekBar, int value, boolean fromUser) {
        if(selectedView!=null){
            selectedView.setTag(value);
            selectedView.setAlpha(value / 100.0f);
            selectedView.invalidate();
        }}
    @Override
    public void onStartTrackingTouch(DiscreteSeekBar discreteSeekBar) {
    }
    @Override
    public void onStopTrackingTouch(DiscreteSeekBar discreteSeekBar) {
    }

    /**
     * Casts the tag to int, so every layer view must carry an Integer tag before it can be
     * selected; onCreate gives both views 100 for that reason.
     */
    public void syncAlphaSeekBar(){
        if(selectedView!=null) {
            discreteSeekBarAlpha.setProgress((int) selectedView.getTag());
        }
    }

    /**
     * All back handling, including the success path of saveCallback, is handed to BackPressHelper,
     * which was built with this activity as its BackPressListener.
     */
    @Override
    public void onBackPressed() {
        backPressHelper.handleBackPress();
    }

    /**
     * Offers two sources for the background; both set slot 1 before launching, so onResume knows
     * where the returned Uri belongs, and any other index returns without launching.
     */
    @OnClick
    public void onImageView1Click() {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Background".toUpperCase());
        dialogBuilder.items(new String[]{"Gallery", "Collection"});
        dialogBuilder.itemsGravity(GravityEnum.CENTER);
        dialogBuilder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                Intent intent;
                switch (i) {
                    case 0:
                        //Select From Gallery
                        MRAE_PhotoCutEditorActivity.this.pendingPickSlot = 1;
                        intent = new Intent(MRAE_PhotoCutEditorActivity.this, MRAE_SelectionPhotoPlusActivity.class);
                        break;
                    case 1:
                        //Select From Collection
                        MRAE_PhotoCutEditorActivity.this.pendingPickSlot = 1;
                        intent = new Intent(MRAE_PhotoCutEditorActivity.this, MRAE_SelectionPhotoCollectionActivity.class);
                        break;

                    default:
                        return;
                }
                // The background layer is selected when the chooser launches, before any photo
                // arrives, so the seek bar already targets it on return.
                ShareUtils.launchActivity(MRAE_PhotoCutEditorActivity.this, intent);
                //Select layer on
                selectPhoto1Layer();
                syncAlphaSeekBar();
            }
        });
        dialogBuilder.show();
    }

    /**
     * The top photo has one source, so there is no dialog: slot 2 is set and its chooser launches
     * directly, with the top layer selected at once.
     */
    @OnClick
    public void onImageView2Click() {
        pendingPickSlot = 2;
        ShareUtils.launchActivity(this, new Intent(this, MRAE_SelectionPhotoCutActivity.class));
        //Select layer on
        selectPhoto2Layer();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mphh_activity_photo_cut_editor);
        ButterKnife.bind(this);

        // AdManager is initialised before the banner here and before any interstitial that onSave
        // or onEditor later requests.
        AdManager.getInstance().init(this);
        AdManager.getInstance().showBanner(this,(LinearLayout) findViewById(R.id.banner_container));
        backPressHelper = new BackPressHelper(this, this);
        fromPhotoEditor = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO_EDITOR", false);
        // Both layers start fully opaque with tag 100, matching the seek bar's starting progress,
        // so the first int cast in syncAlphaSeekBar finds an Integer.
        ivImageTop.setAlpha(1.0f);
        ivImageTop.setTag(100);
        ivBackground.setTag(100);
        discreteSeekBarAlpha.setMax(100);
        discreteSeekBarAlpha.setMin(0);
        discreteSeekBarAlpha.setProgress(100);
        discreteSeekBarAlpha.setOnProgressChangeListener(this);
        // Runs once, on the first layout: the right edge, the container's width, is fixed as its
        // height, which keeps the area square as in the blender; the listener then removes itself.
        rlViewData.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                rlViewData.getLayoutParams().height = right;
                rlViewData.removeOnLayoutChangeListener(this);
            }
        });
        // Neither layer takes input until a strip or a picker selects one of them.
        ivBackground.setClickable(false);
        ivBackground.setEnabled(false);
        ivImageTop.setClickable(false);
        ivImageTop.setEnabled(false);
    }

    /**
     * Needs both photos; after the user confirms and the interstitial closes, SaveForEditorTask
     * captures rlScreenData at a 1:1 aspect ratio, and declining does nothing.
     */
    @OnClick
    @SuppressLint({"WrongConstant"})
    public void onEditor() {
        if (firstPhotoUri == null || secondPhotoUri == null) {
            Toast.makeText(this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
            return;
        }
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Edit Photo".toUpperCase());
        dialogBuilder.content("Your photo will be saved and redirected to Photo Editor. Are you sure?");
        dialogBuilder.contentGravity(GravityEnum.CENTER);
        dialogBuilder.theme(DialogTheme.DARK);
        dialogBuilder.positiveText(R.string.yes);
        dialogBuilder.negativeText(R.string.no);
        dialogBuilder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog materialDialog) {
                AdManager.getInstance().showInterstitial(MRAE_PhotoCutEditorActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        new SaveForEditorTask(MRAE_PhotoCutEditorActivity.this, rlScreenData, AspectRatio.R1_1).execute(new Void[0]);
                    }
                });
            }

            @Override
            public void onNegative(MaterialDialog materialDialog) {
            }
        });
        dialogBuilder.show();
    }

    /**
     * Picks up a photo chosen in another activity: a null sourceUri resets the slot so coming back
     * without a choice changes nothing, otherwise the Uri goes to the slot named by
     * pendingPickSlot and is cleared from the session so a later resume cannot apply it twice; for
     * example slot 2 with a Uri loads it into imageView2 and ivImageTop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SessionState.getInstance().sourceUri==null) {
            pendingPickSlot = 0;
        }
        if (pendingPickSlot == 1) {
            firstPhotoUri = SessionState.getInstance().sourceUri;
            SessionState.getInstance().sourceUri = null;
            if (firstPhotoUri != null) {
                new ImageLoadTask(this,firstPhotoUri, imageView1,ivBackground,  ImageView.ScaleType.CENTER_CROP,ImageView.ScaleType.CENTER_CROP).execute(new Void[0]);
            }
        } else if (pendingPickSlot == 2) {
            secondPhotoUri = SessionState.getInstance().sourceUri;
            SessionState.getInstance().sourceUri = null;
            if (secondPhotoUri != null) {
                // The top layer view uses MATRIX scaling, while its thumbnail and both background
                // views use CENTER_CROP.
                new ImageLoadTask(this,secondPhotoUri, imageView2,ivImageTop,  ImageView.ScaleType.CENTER_CROP,ImageView.ScaleType.MATRIX).execute(new Void[0]);
            }
        }
        // The slot is reset after every resume, whether or not a photo arrived.
        pendingPickSlot = 0;
        // Only on the very first resume does the top-photo picker open by itself, which also
        // selects the top layer.
        if (firstResume) {
            firstResume = false;
            onImageView2Click();
        }
    }
    /**
     * The two-photo check runs inside onAdClosed, after the interstitial; with fromPhotoEditor
     * false, SaveImageTask gets a null callback.
     */
    @SuppressLint({"WrongConstant"})
    @OnClick
    public void onSave() {

        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                if (firstPhotoUri == null || secondPhotoUri == null) {
                    Toast.makeText(MRAE_PhotoCutEditorActivity.this, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
                    return;
                }
                new SaveImageTask(MRAE_PhotoCutEditorActivity.this, rlScreenData, fromPhotoEditor ? saveCallback : null).execute(new Void[0]);
            }
        });
    }

    /**
     * Works only with both slots filled: the Uris swap and both layers reload, so the old top
     * photo becomes the background, while the alpha tags and the layer selection stay on the views
     * rather than following the photos.
     */
    @OnClick
    public void onSwitch() {
        if (firstPhotoUri != null && secondPhotoUri != null) {
            Uri tmp;
            tmp = firstPhotoUri;
            firstPhotoUri = secondPhotoUri;
            secondPhotoUri = tmp;
            new ImageLoadTask(this,firstPhotoUri, imageView1,ivBackground,  ImageView.ScaleType.CENTER_CROP,ImageView.ScaleType.CENTER_CROP).execute(new Void[0]);
            new ImageLoadTask(this,secondPhotoUri, imageView2,ivImageTop,  ImageView.ScaleType.CENTER_CROP,ImageView.ScaleType.MATRIX).execute(new Void[0]);
        }
    }
}
