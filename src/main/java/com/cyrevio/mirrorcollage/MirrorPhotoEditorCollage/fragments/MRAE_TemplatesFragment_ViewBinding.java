package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.ViewBindingUtils;

public class MRAE_TemplatesFragment_ViewBinding implements Unbinder {
    public MRAE_TemplatesFragment_ViewBinding(MRAE_TemplatesFragment target, View source) {
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    }
}
