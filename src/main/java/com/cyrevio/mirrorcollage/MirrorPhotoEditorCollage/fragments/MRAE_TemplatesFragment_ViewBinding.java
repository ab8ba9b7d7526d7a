/*
 * Binds the template grid of MRAE_TemplatesFragment from its inflated layout. It throws
 * IllegalStateException if the list id is absent or is not a RecyclerView.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class MRAE_TemplatesFragment_ViewBinding implements Unbinder {
    public MRAE_TemplatesFragment_ViewBinding(MRAE_TemplatesFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * No listeners were set, so there is nothing to detach.
     */
    @Override
    public void unbind() {
    }
}
