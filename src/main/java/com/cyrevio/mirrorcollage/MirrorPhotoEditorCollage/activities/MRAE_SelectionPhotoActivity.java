/*
 * Lets the user pick an image, stores its URI in the shared SessionState and then either opens
 * MRAE_PhotoEditorActivity or closes itself. onCreate launches the system picker at once, and
 * onActivityResult passes the returned URI to returnWithPhoto. The three holder panels animate in
 * on every onStart and animate out when the screen is left, with canExit guarding the exit
 * animation. The EXTRA_FROM_PHOTO flag read in onCreate only decides where returnWithPhoto goes
 * next.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.PhotoPrefs;
import unnamed.SessionState;
import unnamed.ToastUtils;
import unnamed.UriUtils;

public class MRAE_SelectionPhotoActivity extends Activity {
    /**
     * Each call to showHolders or hideHolders reassigns this three times, so it ends up holding
     * the last animation loaded.
     */
    public Animation currentAnimation;
    /**
     * True while the panels are shown; hideHolders clears it and showHolders sets it again.
     */
    public boolean canExit = true;
    public boolean fromPhoto;
    public Uri photoUri;
    @BindView(R.id.rlBottomHolder)
    public RelativeLayout rlBottomHolder;
    @BindView(R.id.rlStepNumber)
    public RelativeLayout rlStepNumber;
    @BindView(R.id.rlTopHolder)
    public RelativeLayout rlTopHolder;
    @BindView(R.id.tvChoiceCamera)
    public TextView tvChoiceCamera;
    @BindView(R.id.tvChoiceLibrary)
    public TextView tvChoiceLibrary;

    /**
     * Static hop that the animation listener in hideHolders uses to reach openImagePicker.
     */
    public static void launchImagePicker(MRAE_SelectionPhotoActivity activity) {
        activity.openImagePicker();
    }

    public final void openImagePicker() {
        // Any storage state other than mounted shows a toast and skips the picker.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
            ToastUtils.showToast(getApplicationContext(), R.string.no_media);
            return;
        }
        Intent photoPickerIntent;
        if (PhotoPrefs.isFromGallery()) {
            photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Choose a Picture"), 1);
    }

    public final void returnWithPhoto() {
        // The URI reaches the next screen through the SessionState singleton; no intent extra
        // carries it.
        SessionState.getInstance().sourceUri = photoUri;
        overridePendingTransition(0, 0);
        if (fromPhoto) {
            Intent intent = new Intent(this, MRAE_PhotoEditorActivity.class);
            intent.putExtra("EXTRA_FROM_PHOTO", true);
            startActivity(intent);
            finish();
            return;
        }
        // Outside the editor flow, the back press runs the exit animation and closes this screen.
        onBackPressed();
    }

    /**
     * Resetting canExit here lets hideHolders run again once the screen is back in the foreground.
     */
    public final void showHolders() {
        canExit = true;
        currentAnimation = AnimationUtils.loadAnimation(this, R.anim.holder_top);
        rlTopHolder.startAnimation(currentAnimation);
        currentAnimation = AnimationUtils.loadAnimation(this, R.anim.holder_bottom);
        rlBottomHolder.startAnimation(currentAnimation);
        currentAnimation = AnimationUtils.loadAnimation(this, R.anim.step_number);
        rlStepNumber.startAnimation(currentAnimation);
    }

    /**
     * canExit stops a second call from restarting the exit animations while they are still
     * running. A taskOnFinal of "finish" (back) only lets the screen close; every other task ends
     * by opening the picker.
     */
    public final void hideHolders(final String taskOnFinal) {
        if (canExit) {
            canExit = false;
            currentAnimation = AnimationUtils.loadAnimation(this, R.anim.step_number_back);
            rlStepNumber.startAnimation(currentAnimation);
            currentAnimation = AnimationUtils.loadAnimation(this, R.anim.holder_top_back);
            rlTopHolder.startAnimation(currentAnimation);
            currentAnimation = AnimationUtils.loadAnimation(this, R.anim.holder_bottom_back);
            rlBottomHolder.startAnimation(currentAnimation);
            // The listener is attached to the bottom-holder animation, the last one started, so
            // the follow-up task runs when that animation ends.
            currentAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!taskOnFinal.equals("finish")) {
                        launchImagePicker(MRAE_SelectionPhotoActivity.this);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        switch (requestCode) {
            // This branch handles request 1 from openImagePicker and every unknown request code.
            // Any result other than OK for request 1 closes the screen with no transition.
            default:
                if (resultCode == RESULT_OK && requestCode == 1) {
                    try {
                        // A missing result intent, or a failure inside returnWithPhoto, lands in
                        // the catch block, which only shows a toast and leaves the screen open.
                        photoUri = imageReturnedIntent.getData();
                        returnWithPhoto();
                        return;
                    } catch (Exception e) {
                        ToastUtils.showToast(getApplicationContext(), R.string.error_img_not_found);
                        return;
                    }
                }
                overridePendingTransition(0, 0);
                finish();
                return;
            // Request 0 reuses the current photoUri instead of reading it from the intent. On a
            // non-OK result, that URI is passed to UriUtils.handleUri.
            case 0:
                if (resultCode == RESULT_OK) {
                    try {
                        returnWithPhoto();
                    } catch (Exception e) {
                        ToastUtils.showToast(getApplicationContext(), R.string.error_img_not_found);
                    }
                    return;
                } else {
                    UriUtils.handleUri(getApplicationContext(), photoUri);
                    return;
                }
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation starts but does not delay closing, because super.onBackPressed
        // follows at once.
        hideHolders("finish");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromPhoto = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO", false);
        setContentView(R.layout.mphh_activity_selection_photo);
        ButterKnife.bind(this);
        // The colour -16777216 is 0xFF000000 as ARGB, which is opaque black. With radius 1 and
        // zero offset it gives a thin shadow around the text.
        tvChoiceLibrary.setShadowLayer(1.0f, 0.0f, 0.0f, -16777216);
        tvChoiceCamera.setShadowLayer(1.0f, 0.0f, 0.0f, -16777216);
        // The picker opens in both branches; fromPhoto matters only later, in returnWithPhoto.
        if (fromPhoto) {
            openImagePicker();
            return;
        }
        openImagePicker();
    }

    @Override
    public void onStart() {
        overridePendingTransition(0, 0);
        // Runs on every onStart, so the panels slide in again each time the screen becomes
        // visible.
        showHolders();
        super.onStart();
    }

    @Override
    public void onStop() {
        overridePendingTransition(0, 0);
        super.onStop();
    }

    /**
     * Both click handlers animate the panels out and then open the same picker. The tag only
     * matters in that it differs from "finish".
     */
    public void startCamera(View view) {
        hideHolders("displayCamera");
    }

    public void startGallery(View view) {
        hideHolders("displayGallery");
    }
}
