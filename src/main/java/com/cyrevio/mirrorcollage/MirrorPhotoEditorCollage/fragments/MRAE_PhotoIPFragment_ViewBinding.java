/*
 * Binds the download button, photo grid and completion label of MRAE_PhotoIPFragment from the view
 * passed to ButterKnife.bind.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAE_PhotoIPFragment_ViewBinding implements Unbinder {
    public MRAE_PhotoIPFragment_ViewBinding(MRAE_PhotoIPFragment target, View source) {
        // A missing id or a view of the wrong type throws IllegalStateException whose message
        // names the field.
        target.btDownloadAll = Utils.findRequiredViewAsType(source, R.id.btDownloadAll, "field 'btDownloadAll'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
        target.tvDownloadComplete = Utils.findRequiredView(source, R.id.tvDownloadComplete, "field 'tvDownloadComplete'");
    }

    /**
     * No listeners are set here, so unbinding has nothing to undo.
     */
    @Override
    public void unbind() {
    }
}
