/*
 * Binds the sticker grid of MRAE_StickerOnlineFragment from its inflated layout.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAE_StickerOnlineFragment_ViewBinding implements Unbinder {
    public MRAE_StickerOnlineFragment_ViewBinding(MRAE_StickerOnlineFragment target, View source) {
        // Throws IllegalStateException naming the field if listFrames is absent or is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Nothing to undo, and the field keeps pointing at its view.
     */
    @Override
    public void unbind() {
    }
}
