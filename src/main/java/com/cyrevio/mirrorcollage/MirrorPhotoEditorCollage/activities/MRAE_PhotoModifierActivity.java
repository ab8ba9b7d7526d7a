/*
 * Runs a single-photo editing screen: it picks an image, loads it into a MergerImageView, and lets
 * the user lay frames, textures and lights over it or hand the photo to
 * MRAE_SelectionPhotoPlusActivity for further edits. A picker result at request code 5001 and a
 * return from the child both end in LoadBitmapTask, whose callback sets currentBitmap and shows
 * it. The hand-off to the child goes through SessionState.sourceUri and pendingAction, which
 * onResume reads once and resets. Every tool except save reopens the picker while no bitmap is
 * loaded, and the three overlay panels open one at a time through hideSubTools.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.MergerImageView;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AssetListUtils;
import unnamed.BackPressHelper;
import unnamed.FrameHelper;
import unnamed.LoadBitmapTask;
import unnamed.PhotoPrefs;
import unnamed.SaveImageTask;
import unnamed.SessionState;

public class MRAE_PhotoModifierActivity extends Activity implements BackPressHelper.BackPressListener {
  /**
   * Three asset pickers built in onCreate over the frame, texture and light asset lists; each
   * one's rootView is a panel added to llSubToolAutomatic.
   */
  public FrameHelper frameTool;

  public FrameHelper lightTool;

  public FrameHelper textureTool;

  @BindView(R.id.ivImageModifier)
  public MergerImageView ivImageModifier;

  @BindView(R.id.llSubToolAutomatic)
  public LinearLayout llSubToolAutomatic;

  @BindView(R.id.llSubToolEffect)
  public LinearLayout llSubToolEffect;

  /**
   * URI of the photo on screen; onResume compares it with the URI the child leaves in SessionState
   * to tell whether the photo changed.
   */
  public Uri photoUri;

  /**
   * Last bitmap delivered by LoadBitmapTask; null until the first load succeeds, and the tools
   * check it to decide between acting and reopening the picker.
   */
  public Bitmap currentBitmap;

  /**
   * Set in onCreate and cleared by the first successful load, so only the first photo is passed to
   * centerImage.
   */
  public boolean needsCentering;

  public BackPressHelper backPressHandler;

  /**
   * EFFECT_PHOTO marks that a child editor was started and its result should be picked up on the
   * next onResume; onResume always puts it back to NONE.
   */
  public PendingAction pendingAction;

  public enum PendingAction {
    NONE, EFFECT_PHOTO,
  }

  /**
   * Each callback routes the bitmap chosen in its FrameHelper to a different layer of the image
   * view: border here, light and texture below, the texture one also taking the asset path.
   */
  public FrameHelper.FrameCallback frameCallback = new FrameHelper.FrameCallback() {
    @Override
    public void onBitmapSelected(Bitmap bitmap, String imagePath) {
      ivImageModifier.setBitmapBorder(bitmap);
    }
  };

  public FrameHelper.FrameCallback lightCallback = new FrameHelper.FrameCallback() {
    @Override
    public void onBitmapSelected(Bitmap bitmap, String imagePath) {
      ivImageModifier.setBitmapLight(bitmap);
    }
  };

  public FrameHelper.FrameCallback textureCallback = new FrameHelper.FrameCallback() {
    @Override
    public void onBitmapSelected(Bitmap bitmap, String imagePath) {
      ivImageModifier.setBitmapTexture(bitmap, imagePath);
    }
  };

  public AdListenerAdapter bitmapLoadCallback = new AdListenerAdapter() {
    @Override
    public void onSuccess(Object result) {
      // The result is cast without a check, so LoadBitmapTask must hand a Bitmap to onSuccess.
      currentBitmap = (Bitmap) result;
      ivImageModifier.setImageBitmap(currentBitmap);
      // Centering has to wait for layout, so it is queued here, once the bitmap is set, rather
      // than in onCreate.
      if (needsCentering) {
        needsCentering = false;
        centerImage(currentBitmap);
      }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFailure(Object result) {
      Toast.makeText(MRAE_PhotoModifierActivity.this, "Fail to load bitmap. Please try again!", Toast.LENGTH_LONG).show();
    }
  };

  /**
   * Resets all four tool buttons to the tool_main colour and hides the effect panel and the three
   * asset panels. It reads the FrameHelper fields, so it may only run after onCreate has built
   * them.
   */
  @SuppressLint("WrongConstant")
  public final void hideSubTools() {
    findViewById(R.id.llToolEffect).setBackgroundColor(getResources().getColor(R.color.tool_main));
    llSubToolEffect.setVisibility(View.GONE);
    findViewById(R.id.llToolFrame).setBackgroundColor(getResources().getColor(R.color.tool_main));
    frameTool.rootView.setVisibility(View.GONE);
    findViewById(R.id.llToolTexture).setBackgroundColor(getResources().getColor(R.color.tool_main));
    textureTool.rootView.setVisibility(View.GONE);
    findViewById(R.id.llToolLight).setBackgroundColor(getResources().getColor(R.color.tool_main));
    lightTool.rootView.setVisibility(View.GONE);
  }

  @Override
  public void onExitCancelled() {
    // Not handled
  }

  /**
   * The view lets go of the bitmap before it is recycled, so a redraw during the exit cannot draw
   * it. Any exception is swallowed, so the exit always proceeds.
   */
  @Override
  public void onExitConfirmed() {
    try {
      if (currentBitmap != null && !currentBitmap.isRecycled()) {
        ivImageModifier.setImageDrawable(null);
        currentBitmap.recycle();
      }
    } catch (Exception e) {
    }
    photoUri = null;
    currentBitmap = null;
    finish();
  }

  public final void openImagePicker(int requestCode) {
    Intent photoPickerIntent;
    if (PhotoPrefs.isFromGallery()) {
      photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    } else {
      photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
    photoPickerIntent.setType("image/*");
    startActivityForResult(Intent.createChooser(photoPickerIntent, "Choose a Picture"), requestCode);
  }

  /**
   * Runs once, on the next global layout, when the view's measured size and drawable bounds are
   * known.
   */
  public void centerImage(Bitmap bitmap) {
    ivImageModifier.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // Removed first so later layouts do not re-center. removeOnGlobalLayoutListener exists
          // from API 16; older releases use the deprecated name.
          ivImageModifier.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          ivImageModifier.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        Rect rect = ivImageModifier.getDrawable().getBounds();
        // Offset that centers the drawable: a 1080 x 1500 view with 800 x 600 bounds gives cX =
        // 140 and cY = 450.
        float cX = (float) (ivImageModifier.getMeasuredWidth() - rect.width()) / 2.0f;
        float cY = (float) (ivImageModifier.getMeasuredHeight() - rect.height()) / 2.0f;
        // A down at the origin followed by a move to (cX, cY) is fed through the view's own touch
        // handler, which sees it as a drag of that length.
        MotionEvent event1 = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent event2 = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, cX, cY, 0);
        ivImageModifier.onTouch(ivImageModifier, event1);
        ivImageModifier.onTouch(ivImageModifier, event2);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only OK results are handled, so a cancelled picker leaves photoUri and currentBitmap as they
    // were; any request code other than 5001 is ignored.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 5001:
          photoUri = data.getData();
          // Loading is asynchronous; currentBitmap changes only when bitmapLoadCallback.onSuccess
          // runs.
          new LoadBitmapTask(this, data.getData(), bitmapLoadCallback).execute();
          break;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back presses go to BackPressHelper, which was given this activity as its listener in
    // onCreate.
    backPressHandler.handleBackPress();
  }

  @OnClick
  public void onChangePhoto() {
    openImagePicker(5001);
  }

  @SuppressLint("WrongConstant")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mphh_activity_photo_modifier);
    ButterKnife.bind(this);
    AdManager.getInstance().init(this);
    AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
    backPressHandler = new BackPressHelper(this, this);
    pendingAction = PendingAction.NONE;
    // Each FrameHelper gets its asset list and the callback that decides which layer of the image
    // view its choice lands on.
    frameTool = new FrameHelper(this, AssetListUtils.listFrames(this), frameCallback);
    textureTool = new FrameHelper(this, AssetListUtils.listTextures(this), textureCallback);
    lightTool = new FrameHelper(this, AssetListUtils.listLights(this), lightCallback);
    llSubToolAutomatic.addView(frameTool.rootView);
    llSubToolAutomatic.addView(textureTool.rootView);
    llSubToolAutomatic.addView(lightTool.rootView);
    // All three panels start hidden, so the show-tool toggles begin from GONE.
    frameTool.rootView.setVisibility(View.GONE);
    textureTool.rootView.setVisibility(View.GONE);
    lightTool.rootView.setVisibility(View.GONE);
    // The picker opens as soon as the screen is created. Its result arrives after onCreate
    // returns, so needsCentering, set below, is already true when the first bitmap loads.
    onChangePhoto();
    ivImageModifier.setRotateTouchCount(3);
    needsCentering = true;
  }

  @OnClick
  public void onCrop(View v) {
    // With no photo loaded, the tap opens the picker instead of the tool.
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    hideSubTools();
    // Set before startActivity, with no interstitial, so the onResume that follows the child's
    // return reloads whatever URI the child left in SessionState.
    pendingAction = PendingAction.EFFECT_PHOTO;
    Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
    intent.putExtra("PREF_FROM_URI", true);
    SessionState.getInstance().sourceUri = photoUri;
    startActivity(intent);
  }

  @OnClick
  public void onEffect(View v) {
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    hideSubTools();
    // The child starts only after the interstitial closes, and pendingAction is set inside that
    // callback, just before the launch.
    AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
      @Override
      public void onAdClosed() {
        Intent intent = new Intent(MRAE_PhotoModifierActivity.this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        pendingAction = PendingAction.EFFECT_PHOTO;
        SessionState.getInstance().sourceUri = photoUri;
        startActivity(intent);
      }
    });

  }

  @OnClick
  public void onMore(View v) {
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    hideSubTools();
    AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
      @Override
      public void onAdClosed() {
        Intent intent = new Intent(MRAE_PhotoModifierActivity.this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        // Set once the interstitial has closed, as in onEffect, so the resume after the ad does
        // not take the unset sourceUri for the child's result.
        pendingAction = PendingAction.EFFECT_PHOTO;
        SessionState.getInstance().sourceUri = photoUri;
        startActivity(intent);
      }
    });

  }

  @OnClick
  public void onOrientation() {
    // This handler takes no View, matching the binding that calls it with none.
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    hideSubTools();
    AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
      @Override
      public void onAdClosed() {
        Intent intent = new Intent(MRAE_PhotoModifierActivity.this, MRAE_SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        pendingAction = PendingAction.EFFECT_PHOTO;
        SessionState.getInstance().sourceUri = photoUri;
        startActivity(intent);
      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();
    switch (pendingAction) {
      case EFFECT_PHOTO: {
        // The same URI coming back means the child changed nothing, so there is no reload;
        // sourceUri is left set in this case.
        if (SessionState.getInstance().sourceUri != null && SessionState.getInstance().sourceUri.equals(photoUri)) {
          // Photo unchanged -> Don't manipulate it
          break;
        }
        // Otherwise the child's URI is adopted, cleared from SessionState so a later resume cannot
        // reuse it, and loaded.
        photoUri = SessionState.getInstance().sourceUri;
        SessionState.getInstance().sourceUri = null;
        new LoadBitmapTask(this, photoUri, bitmapLoadCallback).execute();
        break;
      }
      default: {
        // Do nothing
        break;
      }
    }
    // Reset on every resume, so a resume without a child launch in between does nothing.
    pendingAction = PendingAction.NONE;
  }

  @SuppressLint("WrongConstant")
  @OnClick
  public void onSave() {
    // Unlike the other tools, saving with no photo only shows a message and does not open the
    // picker.
    if (currentBitmap == null) {
      Toast.makeText(this, "Document is null. Please choose a photo!", Toast.LENGTH_LONG).show();
    } else {
      hideSubTools();
      AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
        @Override
        public void onAdClosed() {
          // Saves the bitmap that getCloneBitmap returns at the moment the ad closes.
          new SaveImageTask(MRAE_PhotoModifierActivity.this, ivImageModifier.getCloneBitmap(), null).execute();
        }
      });
    }
  }

  @SuppressLint("WrongConstant")
  @OnClick
  public void onShowFrameTool(View v) {
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    // Toggle: opening first closes every panel and resets all button colours, then marks this
    // button pressed; closing resets only this button and its panel.
    if (frameTool.rootView.getVisibility() == View.GONE) {
      hideSubTools();
      v.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
      frameTool.rootView.setVisibility(View.VISIBLE);
    } else {
      v.setBackgroundColor(getResources().getColor(R.color.tool_main));
      frameTool.rootView.setVisibility(View.GONE);
    }
  }

  @SuppressLint("WrongConstant")
  @OnClick
  public void onShowLightTool(View v) {
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    // Same toggle as onShowFrameTool, for the light panel.
    if (lightTool.rootView.getVisibility() == View.GONE) {
      hideSubTools();
      v.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
      lightTool.rootView.setVisibility(View.VISIBLE);
    } else {
      v.setBackgroundColor(getResources().getColor(R.color.tool_main));
      lightTool.rootView.setVisibility(View.GONE);
    }
  }

  @SuppressLint("WrongConstant")
  @OnClick
  public void onShowTextureTool(View v) {
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    // Same toggle as onShowFrameTool, for the texture panel.
    if (textureTool.rootView.getVisibility() == View.GONE) {
      hideSubTools();
      v.setBackgroundColor(getResources().getColor(R.color.tool_main_pressed));
      textureTool.rootView.setVisibility(View.VISIBLE);
    } else {
      v.setBackgroundColor(getResources().getColor(R.color.tool_main));
      textureTool.rootView.setVisibility(View.GONE);
    }
  }

  @OnClick
  public void onSplash(View v) {
    if (currentBitmap == null) {
      onChangePhoto();
      return;
    }
    hideSubTools();
    // As in onCrop, the flag is set before the child starts, with no interstitial.
    pendingAction = PendingAction.EFFECT_PHOTO;
    Intent intent = new Intent(this, MRAE_SelectionPhotoPlusActivity.class);
    intent.putExtra("PREF_FROM_URI", true);
    SessionState.getInstance().sourceUri = photoUri;
    startActivity(intent);
  }
}
