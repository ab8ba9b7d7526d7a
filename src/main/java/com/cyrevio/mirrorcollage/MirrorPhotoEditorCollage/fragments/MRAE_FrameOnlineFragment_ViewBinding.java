/*
 * Binds the listFrames RecyclerView into MRAE_FrameOnlineFragment's mRecyclerView when
 * ButterKnife.bind runs. A missing or mistyped view makes the lookup throw.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAE_FrameOnlineFragment_ViewBinding implements Unbinder {
    public MRAE_FrameOnlineFragment_ViewBinding(MRAE_FrameOnlineFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
