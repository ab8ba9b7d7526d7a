/*
 * Looks up the pager and tabHost views for MRAE_SelectionPhotoCollectionActivity, and fails at
 * bind time if either id is missing or holds another view type.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import it.neokree.materialtabs.MaterialTabHost;

import butterknife.internal.Utils;

public class MRAE_SelectionPhotoCollectionActivity_ViewBinding implements Unbinder {
   public MRAE_SelectionPhotoCollectionActivity activity;

   public MRAE_SelectionPhotoCollectionActivity_ViewBinding(MRAE_SelectionPhotoCollectionActivity activity, View source) {
      this.activity = activity;
      activity.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
      activity.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
   }

   @Override
   public void unbind() {
      // unbind only drops this reference; the activity's pager and tabHost fields keep their
      // views, and a second call does not throw.
      this.activity = null;
   }
}
