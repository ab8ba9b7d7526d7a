/*
 * Connects an MRAE_PhotoSquareActivity to its inflated layout. The constructor finds each required
 * view by id, stores the typed views in the activity's fields, and attaches debounced click
 * listeners that forward to the activity's handler methods. Views that receive a listener are also
 * kept in this binding's own fields, so unbind can detach those listeners later. unbind clears the
 * activity's view fields, removes every listener and drops the binding's references. It works
 * once; a second call throws IllegalStateException.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * One binding instance belongs to one activity instance and its layout; build it after the layout
 * exists and call unbind once, when that layout is discarded.
 */
public class MRAE_PhotoSquareActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public MRAE_PhotoSquareActivity target;

  /**
   * The llBackground view, kept so unbind can remove its click listener; the same object is also
   * stored in target.llBackground.
   */
  public View backgroundButton;

  public View bothButton;

  public View foregroundButton;

  /**
   * From here on the views are bound only for their clicks. The activity has no field for them, so
   * these references are the only way unbind can reach them to clear their listeners.
   */
  public View photoToolButton;

  public View blurToolButton;

  public View frameToolButton;

  public View effectToolButton;

  public View orientationToolButton;

  public View splashToolButton;

  public View cropToolButton;

  public View saveToolButton;

  /**
   * source is the root searched for ids. Each findRequired call fails with an exception if the id
   * is absent, and the typed variants also fail if the view has a different class, so a layout
   * missing any of these ids fails here rather than on first use. The quoted description strings
   * only appear in that error message.
   */
  public MRAE_PhotoSquareActivity_ViewBinding(final MRAE_PhotoSquareActivity target, View source) {
    this.target = target;

    View view;
    target.discreteSeekBarBlur = Utils.findRequiredViewAsType(source, R.id.discreteSeekBarBlur, "field 'discreteSeekBarBlur'", DiscreteSeekBar.class);
    target.ivImageBackground = Utils.findRequiredViewAsType(source, R.id.ivImageBackground, "field 'ivImageBackground'", ImageView.class);
    target.ivImageForeground = Utils.findRequiredViewAsType(source, R.id.ivImageForeground, "field 'ivImageForeground'", SmartImageView.class);
    // One lookup serves three purposes: the cast field, the saved reference and the listener, so
    // all three share the same view object.
    view = Utils.findRequiredView(source, R.id.llBackground, "field 'llBackground' and method 'onBackgroundChoice'");
    target.llBackground = Utils.castView(view, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
    backgroundButton = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous debounced
    // click has been handled, so a quick double tap calls onBackgroundChoice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundChoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBoth, "field 'llBoth' and method 'onBothChoice'");
    target.llBoth = Utils.castView(view, R.id.llBoth, "field 'llBoth'", LinearLayout.class);
    bothButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBothChoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.llForeground, "field 'llForeground' and method 'onForegroundChoice'");
    target.llForeground = Utils.castView(view, R.id.llForeground, "field 'llForeground'", LinearLayout.class);
    foregroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForegroundChoice();
      }
    });
    target.llSubToolAutomatic = Utils.findRequiredViewAsType(source, R.id.llSubToolAutomatic, "field 'llSubToolAutomatic'", LinearLayout.class);
    target.llSubToolBlur = Utils.findRequiredViewAsType(source, R.id.llSubToolBlur, "field 'llSubToolBlur'", LinearLayout.class);
    target.llSubToolEffect = Utils.findRequiredViewAsType(source, R.id.llSubToolEffect, "field 'llSubToolEffect'", LinearLayout.class);
    target.llToolChoicePhoto = Utils.findRequiredViewAsType(source, R.id.llToolChoicePhoto, "field 'llToolChoicePhoto'", LinearLayout.class);
    target.rlMainScreen = Utils.findRequiredViewAsType(source, R.id.rlMainScreen, "field 'rlMainScreen'", RelativeLayout.class);
    // No cast here, because only the onChangePhoto method is bound to this id and no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.llToolPhoto, "method 'onChangePhoto'");
    photoToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolBlur, "method 'onShowBlurTool'");
    blurToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is passed on to onShowBlurTool, unlike onChangePhoto, onOrientation
        // and onSave, which take no argument.
        target.onShowBlurTool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolFrame, "method 'onShowFrameTool'");
    frameToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowFrameTool(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolEffect, "method 'onEffect'");
    effectToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEffect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolOrientation, "method 'onOrientation'");
    orientationToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolSplash, "method 'onSplash'");
    splashToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSplash(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolCrop, "method 'onCrop'");
    cropToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrop(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
    saveToolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    MRAE_PhotoSquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views of a layout that is no longer in
    // use.
    target.discreteSeekBarBlur = null;
    target.ivImageBackground = null;
    target.ivImageForeground = null;
    target.llBackground = null;
    target.llBoth = null;
    target.llForeground = null;
    target.llSubToolAutomatic = null;
    target.llSubToolBlur = null;
    target.llSubToolEffect = null;
    target.llToolChoicePhoto = null;
    target.rlMainScreen = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from its view.
    backgroundButton.setOnClickListener(null);
    backgroundButton = null;
    bothButton.setOnClickListener(null);
    bothButton = null;
    foregroundButton.setOnClickListener(null);
    foregroundButton = null;
    photoToolButton.setOnClickListener(null);
    photoToolButton = null;
    blurToolButton.setOnClickListener(null);
    blurToolButton = null;
    frameToolButton.setOnClickListener(null);
    frameToolButton = null;
    effectToolButton.setOnClickListener(null);
    effectToolButton = null;
    orientationToolButton.setOnClickListener(null);
    orientationToolButton = null;
    splashToolButton.setOnClickListener(null);
    splashToolButton = null;
    cropToolButton.setOnClickListener(null);
    cropToolButton = null;
    saveToolButton.setOnClickListener(null);
    saveToolButton = null;
  }
}
