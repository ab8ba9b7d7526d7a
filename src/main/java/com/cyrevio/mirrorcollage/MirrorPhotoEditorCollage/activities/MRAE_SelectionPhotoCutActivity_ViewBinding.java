/*
 * Binds five views of the crop layout into MRAE_SelectionPhotoCutActivity's fields and wires the
 * four buttons btApply, btCropPhoto, btReset and btReset2 to onApply, onCrop, onResetCrop and
 * onResetCrop2. Every lookup is required, so a missing id or a wrong view type fails during
 * binding. Each click goes through a debouncing listener that filters rapid repeat taps.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.MergerImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MRAE_SelectionPhotoCutActivity_ViewBinding implements Unbinder {
   public MRAE_SelectionPhotoCutActivity activity;
   /**
    * The four button views are stored alongside the activity, but unbind does not read them.
    */
   public View applyButtonView;
   public View cropButtonView;
   public View resetButtonView;
   public View reset2ButtonView;

   public MRAE_SelectionPhotoCutActivity_ViewBinding(final MRAE_SelectionPhotoCutActivity activity, View source) {
      this.activity = activity;
      activity.checkBoxNoneCrop = Utils.findRequiredViewAsType(source, R.id.checkBoxNoneCrop, "field 'checkBoxNoneCrop'", CheckBox.class);
      activity.discreteSeekBarAlpha = Utils.findRequiredViewAsType(source, R.id.discreteSeekBarAlpha, "field 'discreteSeekBarAlpha'", DiscreteSeekBar.class);
      activity.ivImageModifier = Utils.findRequiredViewAsType(source, R.id.ivImageModifier, "field 'ivImageModifier'", MergerImageView.class);
      activity.llRootCrop = Utils.findRequiredViewAsType(source, R.id.llRootCrop, "field 'llRootCrop'", LinearLayout.class);
      activity.llSubToolCrop = Utils.findRequiredViewAsType(source, R.id.llSubToolCrop, "field 'llSubToolCrop'", LinearLayout.class);
      // The description names only the method, because these buttons have no matching field.
      View view = Utils.findRequiredView(source, R.id.btApply, "method 'onApply'");
      applyButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onApply();
         }
      });
      view = Utils.findRequiredView(source, R.id.btCropPhoto, "method 'onCrop'");
      cropButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onCrop();
         }
      });
      view = Utils.findRequiredView(source, R.id.btReset, "method 'onResetCrop'");
      resetButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onResetCrop();
         }
      });
      view = Utils.findRequiredView(source, R.id.btReset2, "method 'onResetCrop2'");
      reset2ButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onResetCrop2();
         }
      });
   }

   @Override
   public void unbind() {
      // Only the activity reference is cleared; the activity's fields, the click listeners and the
      // stored button views all stay set, and calling this twice does not throw.
      this.activity = null;
   }
}
