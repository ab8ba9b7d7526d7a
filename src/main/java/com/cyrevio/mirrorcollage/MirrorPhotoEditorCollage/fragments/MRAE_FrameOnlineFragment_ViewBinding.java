package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.BindingUtils;

public class MRAE_FrameOnlineFragment_ViewBinding implements Unbinder {
    public MRAE_FrameOnlineFragment_ViewBinding(MRAE_FrameOnlineFragment target, View source) {
        target.mRecyclerView = BindingUtils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }
}
