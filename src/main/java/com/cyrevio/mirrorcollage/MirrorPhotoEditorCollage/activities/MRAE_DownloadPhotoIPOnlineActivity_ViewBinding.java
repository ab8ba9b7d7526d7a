/*
 * ButterKnife binding for the download activity. It finds the pager and tab host in the source
 * view by id and assigns them to the activity's fields; unbind then releases the activity
 * reference.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import it.neokree.materialtabs.MaterialTabHost;

import butterknife.internal.Utils;

public class MRAE_DownloadPhotoIPOnlineActivity_ViewBinding implements Unbinder {
  public MRAE_DownloadPhotoIPOnlineActivity target;

  public MRAE_DownloadPhotoIPOnlineActivity_ViewBinding(MRAE_DownloadPhotoIPOnlineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name goes into that error message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
  }

  @Override
  public void unbind() {
    // Only the binder's reference is cleared; the activity's pager and tabHost fields keep their
    // views.
    this.target = null;
  }
}
