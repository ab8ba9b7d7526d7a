/*
 * Wires a photo-in-photo screen's layout to its activity. The constructor resolves each required
 * view in the given root by resource id, writes the typed views into the activity's fields, and
 * attaches debounced click listeners that forward taps to the activity's handlers. Views that take
 * a click are also kept in this object's own fields. unbind clears only the target reference.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MRAE_PhotoInPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; set in the constructor and nulled by unbind.
   */
  public MRAE_PhotoInPhotoActivity target;

  /**
   * Each View field in this group holds a view that was given a click listener, so the binding
   * keeps its own handle on it after construction.
   */
  public View llBackgroundView;

  public View llBothView;

  public View llForegroundView;

  public View llToolPhotoView;

  public View llToolBlurView;

  public View llToolEffectView;

  public View llToolMoreView;

  public View llToolCropView;

  public View llToolSplashView;

  public View llToolOrientationView;

  public View llToolSaveView;

  /**
   * Order matters only in that each view must exist in source. A missing id or wrong view type
   * fails inside Utils, before any later binding runs.
   */
  public MRAE_PhotoInPhotoActivity_ViewBinding(MRAE_PhotoInPhotoActivity target, View source) {
    this.target = target;

    // The description string only feeds the error message Utils raises when the id is absent or
    // the view is not a DiscreteSeekBar.
    target.discreteSeekBarBlur = Utils.findRequiredViewAsType(source, R.id.discreteSeekBarBlur, "field 'discreteSeekBarBlur'", DiscreteSeekBar.class);
    // Found once as a plain View and then cast, because the same view is both stored on the
    // activity and given a listener; the message names both uses.
    View view = Utils.findRequiredView(source, R.id.llBackground, "field 'llBackground' and method 'onBackgroundChoice'");
    target.llBackground = Utils.castView(view, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
    llBackgroundView = view;
    // ButterKnife's debouncing listener drops a repeat tap that lands before the previous one has
    // been handled, so a quick double tap reaches onBackgroundChoice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundChoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBoth, "field 'llBoth' and method 'onBothChoice'");
    target.llBoth = Utils.castView(view, R.id.llBoth, "field 'llBoth'", LinearLayout.class);
    llBothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBothChoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.llForeground, "field 'llForeground' and method 'onForegroundChoice'");
    target.llForeground = Utils.castView(view, R.id.llForeground, "field 'llForeground'", LinearLayout.class);
    llForegroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForegroundChoice();
      }
    });
    // The activity field llStylePIP takes the view whose id is llStyleABC; the field name and the
    // id differ.
    target.llStylePIP = Utils.findRequiredViewAsType(source, R.id.llStyleABC, "field 'llStylePIP'", LinearLayout.class);
    target.llSubToolBlur = Utils.findRequiredViewAsType(source, R.id.llSubToolBlur, "field 'llSubToolBlur'", LinearLayout.class);
    target.llSubToolEffect = Utils.findRequiredViewAsType(source, R.id.llSubToolEffect, "field 'llSubToolEffect'", LinearLayout.class);
    target.llToolChoicePhoto = Utils.findRequiredViewAsType(source, R.id.llToolChoicePhoto, "field 'llToolChoicePhoto'", LinearLayout.class);
    target.rlMainScreen = Utils.findRequiredViewAsType(source, R.id.rlMainScreen, "field 'rlMainScreen'", RelativeLayout.class);
    // From here the tool buttons are bound for their click only: the activity gets no field for
    // them, and only this object keeps the view.
    view = Utils.findRequiredView(source, R.id.llToolPhoto, "method 'onChangePhoto'");
    llToolPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolBlur, "method 'onShowBlurTool'");
    llToolBlurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Handlers that take a View receive the tapped button itself, here the llToolBlur view.
        target.onShowBlurTool(v);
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
    view = Utils.findRequiredView(source, R.id.llToolSplash, "method 'onSplash'");
    llToolSplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSplash(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolOrientation, "method 'onOrientation'");
    llToolOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrientation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
    llToolSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onSave takes no argument, so the tapped view is not passed on.
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the target reference is dropped; the listeners set in the constructor stay on their
    // views.
    this.target = null;
  }
}
