/*
 * Connects the photo-modifier layout to MRAE_PhotoModifierActivity. The image view and both
 * sub-tool containers are written into the activity's fields, and ten tool buttons get debounced
 * click listeners that call its handlers. The button views are kept only in this object's fields,
 * and unbind clears only the target.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.MergerImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MRAE_PhotoModifierActivity_ViewBinding implements Unbinder {
  public MRAE_PhotoModifierActivity target;

  public View llToolPhotoView;

  public View llToolFrameView;

  public View llToolTextureView;

  public View llToolLightView;

  public View llToolEffectView;

  public View llToolOrientationView;

  public View llToolSplashView;

  public View llToolMoreView;

  public View llToolCropView;

  public View llToolSaveView;

  public MRAE_PhotoModifierActivity_ViewBinding(MRAE_PhotoModifierActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes Utils fail here, before any listener is
    // attached.
    target.ivImageModifier = Utils.findRequiredViewAsType(source, R.id.ivImageModifier, "field 'ivImageModifier'", MergerImageView.class);
    target.llSubToolAutomatic = Utils.findRequiredViewAsType(source, R.id.llSubToolAutomatic, "field 'llSubToolAutomatic'", LinearLayout.class);
    target.llSubToolEffect = Utils.findRequiredViewAsType(source, R.id.llSubToolEffect, "field 'llSubToolEffect'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.llToolPhoto, "method 'onChangePhoto'");
    llToolPhotoView = view;
    // Debounced, so a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolFrame, "method 'onShowFrameTool'");
    llToolFrameView = view;
    // The frame, texture and light handlers receive the tapped view and recolour it to its pressed
    // or normal state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowFrameTool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolTexture, "method 'onShowTextureTool'");
    llToolTextureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowTextureTool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolLight, "method 'onShowLightTool'");
    llToolLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowLightTool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolEffect, "method 'onEffect'");
    llToolEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEffect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolOrientation, "method 'onOrientation'");
    llToolOrientationView = view;
    // onOrientation is called without the view, matching the activity's no-argument handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolSplash, "method 'onSplash'");
    llToolSplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSplash(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolMore, "method 'onMore'");
    llToolMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolCrop, "method 'onCrop'");
    llToolCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrop(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
    llToolSaveView = view;
    // The save handler takes no view; the activity itself checks for a loaded photo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the target reference is cleared; the listeners stay attached to the views.
    this.target = null;
  }
}
