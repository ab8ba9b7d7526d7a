/*
 * Binds the views of MRAE_SelectionNiceGirdActivity's layout into the activity's fields and sends
 * clicks on btSelected to onChoiceGrid. The constructor does all its lookups against the given
 * root view, so the layout must already be inflated. unbind reverses the binding and may run only
 * once.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.jfeinstein.jazzyviewpager.CirclePageIndicatorHelper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MRAE_SelectionNiceGirdActivity_ViewBinding implements Unbinder {
   public MRAE_SelectionNiceGirdActivity activity;
   /**
    * Kept so that unbind can detach the click listener after the activity's btSelected field has
    * been nulled.
    */
   public View btSelectedView;

   public MRAE_SelectionNiceGirdActivity_ViewBinding(final MRAE_SelectionNiceGirdActivity activity, View source) {
      this.activity = activity;
      // findRequiredView throws with this description text when the id is absent, so a layout
      // without btSelected fails at bind time.
      View view = Utils.findRequiredView(source, R.id.btSelected, "field 'btSelected' and method 'onChoiceGrid'");
      activity.btSelected = Utils.castView(view, R.id.btSelected, "field 'btSelected'", Button.class);
      btSelectedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // castParam casts the clicked view to Button, the parameter type of onChoiceGrid.
            activity.onChoiceGrid(Utils.castParam(v, "doClick", 0, "onChoiceGrid", 0, Button.class));
         }
      });
      activity.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicatorHelper.class);
      activity.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
      activity.llPhotos = Utils.findRequiredViewAsType(source, R.id.llPhotos, "field 'llPhotos'", LinearLayout.class);
      // The pager field is looked up under R.id.container.
      activity.pager = Utils.findRequiredViewAsType(source, R.id.container, "field 'pager'", ViewPager.class);
      activity.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      MRAE_SelectionNiceGirdActivity activity = this.activity;
      // this.activity is cleared first, so a second unbind call throws here instead of touching
      // fields that are already null.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      this.activity = null;
      activity.btSelected = null;
      activity.indicator = null;
      activity.ivBackground = null;
      activity.llPhotos = null;
      activity.pager = null;
      activity.rlTop = null;
      // Removing the listener releases the anonymous class's reference to the activity.
      btSelectedView.setOnClickListener(null);
      btSelectedView = null;
   }
}
