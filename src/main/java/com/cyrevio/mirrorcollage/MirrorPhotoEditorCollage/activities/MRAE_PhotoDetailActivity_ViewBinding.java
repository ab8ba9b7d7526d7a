/*
 * Binds the detail screen's share button to MRAE_PhotoDetailActivity.onShare through a debounced
 * listener and removes it again in unbind. No activity fields are set, so unbind only clears the
 * listener and the stored view, and a second call throws IllegalStateException.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MRAE_PhotoDetailActivity_ViewBinding implements Unbinder {
    public MRAE_PhotoDetailActivity target;
    public View view7;

    public MRAE_PhotoDetailActivity_ViewBinding(final MRAE_PhotoDetailActivity mRAE_PhotoDetailActivity, View view) {
        this.target = mRAE_PhotoDetailActivity;
        // The activity has no ivShare field, so the view is kept only in view7, where unbind can
        // find it.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivShare, "method 'onShare'");
        this.view7 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoDetailActivity.onShare();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.view7.setOnClickListener(null);
            this.view7 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
