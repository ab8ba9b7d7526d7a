/*
 * Binds pager and tabHost from the inflated layout into MRAE_SelectionFrameActivity. unbind nulls
 * both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import it.neokree.materialtabs.MaterialTabHost;

import butterknife.internal.Utils;

public class MRAE_SelectionFrameActivity_ViewBinding implements Unbinder {
  public MRAE_SelectionFrameActivity target;

  public MRAE_SelectionFrameActivity_ViewBinding(MRAE_SelectionFrameActivity target,
      View source) {
    this.target = target;

    // Both lookups fail at binding time if an id is missing or its view has a different class, so
    // onCreate can use pager and tabHost without null checks.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
  }

  @Override
  public void unbind() {
    MRAE_SelectionFrameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabHost = null;
  }
}
