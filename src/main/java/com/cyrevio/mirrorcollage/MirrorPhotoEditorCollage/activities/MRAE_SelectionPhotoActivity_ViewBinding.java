/*
 * Copies the five views of the photo-selection layout into MRAE_SelectionPhotoActivity's fields,
 * and fails at bind time if any id is missing or has the wrong view type. unbind nulls those
 * fields and throws if it is called a second time.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAE_SelectionPhotoActivity_ViewBinding implements Unbinder {
   public MRAE_SelectionPhotoActivity activity;

   public MRAE_SelectionPhotoActivity_ViewBinding(MRAE_SelectionPhotoActivity activity, View source) {
      this.activity = activity;
      // Each lookup casts to the field's declared type, and the description string appears in the
      // exception text when the view is absent.
      activity.rlBottomHolder = Utils.findRequiredViewAsType(source, R.id.rlBottomHolder, "field 'rlBottomHolder'", RelativeLayout.class);
      activity.rlStepNumber = Utils.findRequiredViewAsType(source, R.id.rlStepNumber, "field 'rlStepNumber'", RelativeLayout.class);
      activity.rlTopHolder = Utils.findRequiredViewAsType(source, R.id.rlTopHolder, "field 'rlTopHolder'", RelativeLayout.class);
      activity.tvChoiceCamera = Utils.findRequiredViewAsType(source, R.id.tvChoiceCamera, "field 'tvChoiceCamera'", TextView.class);
      activity.tvChoiceLibrary = Utils.findRequiredViewAsType(source, R.id.tvChoiceLibrary, "field 'tvChoiceLibrary'", TextView.class);
   }

   @Override
   public void unbind() {
      MRAE_SelectionPhotoActivity activity = this.activity;
      // The activity reference is cleared just after this check, which is what makes a repeat call
      // throw.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      this.activity = null;
      activity.rlBottomHolder = null;
      activity.rlStepNumber = null;
      activity.rlTopHolder = null;
      activity.tvChoiceCamera = null;
      activity.tvChoiceLibrary = null;
   }
}
