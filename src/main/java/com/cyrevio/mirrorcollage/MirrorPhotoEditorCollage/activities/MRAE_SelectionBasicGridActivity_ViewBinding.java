/*
 * Binds listView from the inflated layout into MRAE_SelectionBasicGridActivity. unbind nulls that
 * field and clears the target, so a second unbind throws IllegalStateException.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAE_SelectionBasicGridActivity_ViewBinding implements Unbinder {
  public MRAE_SelectionBasicGridActivity target;

  public MRAE_SelectionBasicGridActivity_ViewBinding(MRAE_SelectionBasicGridActivity target,
      View source) {
    this.target = target;

    // If the layout lacks R.id.listView, or that view is not a ListView, the lookup fails here at
    // binding time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    MRAE_SelectionBasicGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
