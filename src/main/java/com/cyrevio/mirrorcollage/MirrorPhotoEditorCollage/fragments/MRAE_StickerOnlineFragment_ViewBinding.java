package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.ViewBindingUtils;

public class MRAE_StickerOnlineFragment_ViewBinding implements Unbinder {
    public MRAE_StickerOnlineFragment_ViewBinding(MRAE_StickerOnlineFragment target, View source) {
        // R.id.listFrames must exist in the sticker layout as a RecyclerView.
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }
}
