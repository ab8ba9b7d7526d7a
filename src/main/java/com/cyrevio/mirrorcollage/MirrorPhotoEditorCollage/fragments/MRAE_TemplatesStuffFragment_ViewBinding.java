package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewBindingUtils;

public class MRAE_TemplatesStuffFragment_ViewBinding implements Unbinder {
    /**
     * These fields hold references to the clickable views, to which the debounced listeners are
     * attached.
     */
    public View downloadButtonView;
    public View favouriteButtonView;

    public MRAE_TemplatesStuffFragment_ViewBinding(final MRAE_TemplatesStuffFragment target, View source) {
        target.ivDownload = ViewBindingUtils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        target.ivFavourite = ViewBindingUtils.findRequiredViewAsType(source, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
        target.llDownloaded = ViewBindingUtils.findRequiredViewAsType(source, R.id.llDownloaded, "field 'llDownloaded'", LinearLayout.class);
        target.llFavourite = ViewBindingUtils.findRequiredViewAsType(source, R.id.llFavourite, "field 'llFavourite'", LinearLayout.class);
        target.mRecyclerViewDownload = ViewBindingUtils.findRequiredViewAsType(source, R.id.listDownload, "field 'mRecyclerViewDownload'", RecyclerView.class);
        target.mRecyclerViewFavourite = ViewBindingUtils.findRequiredViewAsType(source, R.id.listFavourite, "field 'mRecyclerViewFavourite'", RecyclerView.class);
        target.tvDownload = ViewBindingUtils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
        target.tvFavourite = ViewBindingUtils.findRequiredViewAsType(source, R.id.tvFavourite, "field 'tvFavourite'", TextView.class);
        target.tvStatusAvailable = ViewBindingUtils.findRequiredViewAsType(source, R.id.tvStatusAvailable, "field 'tvStatusAvailable'", TextView.class);
        // The "method" text in this description is what appears in the error if the view is
        // missing.
        View view = ViewBindingUtils.findRequiredView(source, R.id.llDownloadedView, "method 'onClickDownloadView'");
        this.downloadButtonView = view;
        // DebouncingClickListener sits between a tap and the handler, so the tab-switch methods
        // are reached through doClick.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDownloadView();
            }
        });
        View view2 = ViewBindingUtils.findRequiredView(source, R.id.llFavouriteView, "method 'onClickFavouriteView'");
        this.favouriteButtonView = view2;
        view2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFavouriteView();
            }
        });
    }
}
