/*
 * Binds the sticker screen's pager and tab host by id; findRequiredViewAsType fails when a view is
 * missing or has another type. unbind nulls both fields and the stored target.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import it.neokree.materialtabs.MaterialTabHost;

import butterknife.internal.Utils;

public class MRAE_SelectionStickerActivity_ViewBinding implements Unbinder {
    public MRAE_SelectionStickerActivity target;

    public MRAE_SelectionStickerActivity_ViewBinding(MRAE_SelectionStickerActivity activity, View view) {
        this.target = activity;
        activity.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        activity.tabHost = Utils.findRequiredViewAsType(view, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    @Override
    public void unbind() {
        MRAE_SelectionStickerActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pager = null;
        target.tabHost = null;
    }
}
