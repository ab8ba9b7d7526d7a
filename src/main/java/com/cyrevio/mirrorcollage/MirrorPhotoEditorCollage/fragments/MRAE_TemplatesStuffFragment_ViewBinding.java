/*
 * Binds nine views of MRAE_TemplatesStuffFragment and wires its two tab containers to
 * onClickDownloadView and onClickFavouriteView. A missing id throws IllegalStateException naming
 * the field or method, and so does a view of another type for the typed lookups. The two clickable
 * views are kept so unbind can remove their listeners.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class MRAE_TemplatesStuffFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the listeners set in the constructor.
     */
    public View downloadButtonView;
    public View favouriteButtonView;

    public MRAE_TemplatesStuffFragment_ViewBinding(final MRAE_TemplatesStuffFragment target, View source) {
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
        target.llDownloaded = Utils.findRequiredViewAsType(source, R.id.llDownloaded, "field 'llDownloaded'", LinearLayout.class);
        target.llFavourite = Utils.findRequiredViewAsType(source, R.id.llFavourite, "field 'llFavourite'", LinearLayout.class);
        target.mRecyclerViewDownload = Utils.findRequiredViewAsType(source, R.id.listDownload, "field 'mRecyclerViewDownload'", RecyclerView.class);
        target.mRecyclerViewFavourite = Utils.findRequiredViewAsType(source, R.id.listFavourite, "field 'mRecyclerViewFavourite'", RecyclerView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
        target.tvFavourite = Utils.findRequiredViewAsType(source, R.id.tvFavourite, "field 'tvFavourite'", TextView.class);
        target.tvStatusAvailable = Utils.findRequiredViewAsType(source, R.id.tvStatusAvailable, "field 'tvStatusAvailable'", TextView.class);
        // An untyped lookup is enough here, since the view only gets a click listener.
        View view = Utils.findRequiredView(source, R.id.llDownloadedView, "method 'onClickDownloadView'");
        this.downloadButtonView = view;
        // DebouncingOnClickListener sits between a tap and the handler, so the tab-switch methods
        // are reached through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDownloadView();
            }
        });
        // The favourites container is wired the same way, and its description names the handler
        // method so a missing id points at it.
        View view2 = Utils.findRequiredView(source, R.id.llFavouriteView, "method 'onClickFavouriteView'");
        this.favouriteButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFavouriteView();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listeners are removed; the fragment's view fields keep their references, and a
        // second unbind just clears them again.
        this.downloadButtonView.setOnClickListener(null);
        this.favouriteButtonView.setOnClickListener(null);
    }
}
