/*
 * Binds MRAE_PhotoCollectionFragment's list, which uses the listFrames id, and its availability
 * status view.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAE_PhotoCollectionFragment_ViewBinding implements Unbinder {
    public MRAE_PhotoCollectionFragment_ViewBinding(MRAE_PhotoCollectionFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
        // This lookup is untyped, so any view class at tvStatusAvailable is accepted. It still
        // throws if the id is missing.
        target.tvStatusAvailable = Utils.findRequiredView(source, R.id.tvStatusAvailable, "field 'tvStatusAvailable'");
    }

    @Override
    public void unbind() {
    }
}
