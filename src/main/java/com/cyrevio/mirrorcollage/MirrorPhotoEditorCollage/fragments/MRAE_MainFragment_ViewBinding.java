/*
 * Connects MRAE_MainFragment to its layout. Six view fields are looked up and assigned, then nine
 * feature tiles get click listeners that call the matching handler on the fragment, and each tile
 * view is also kept in a field here. All lookups run in the constructor, so ButterKnife.bind in
 * onCreateView fails at once if any required id is absent.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import unnamed.PageIndicator;

public class MRAE_MainFragment_ViewBinding implements Unbinder {
    public MRAE_MainFragment_ViewBinding(final MRAE_MainFragment target, View source) {
        View view;
        // Typed lookups check both that the view exists and its class. PageIndicator is an app
        // class, so the layout must use that class at this id.
        target.indicatorPromotion = Utils.findRequiredViewAsType(source, R.id
            .indicatorPromotion, "field 'indicatorPromotion'", PageIndicator.class);
        target.rlFeature = Utils.findRequiredViewAsType(source, R.id.rlFeature,
            "field 'rlFeature'", RelativeLayout.class);
        target.rlRootPromotionView =
            Utils.findRequiredViewAsType(source, R.id.rlRootPromotionView,
                "field 'rlRootPromotionView'", RelativeLayout.class);
        target.viewContentTop = Utils.findRequiredViewAsType(source, R.id.viewContentTop,
            "field 'viewContentTop'", RelativeLayout.class);
        target.viewNativeAd = Utils.findRequiredViewAsType(source, R.id.viewNativeAd,
            "field 'viewNativeAd'", RelativeLayout.class);
        target.vpPromotion = Utils.findRequiredViewAsType(source, R.id.vpPromotion,
            "field 'vpPromotion'", ViewPager.class);
        // This lookup is untyped, so any view class works, since only a click listener is
        // attached. The quoted method name appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.llPhotoInPhoto, "method 'onPhotoInPhoto'");
        photoInPhotoView = view;
        // DebouncingOnClickListener shares one enabled flag across all these listeners. After a
        // tap it ignores further taps until its next main-thread post, so a quick double tap
        // launches one editor, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can call into the fragment, and the
                // listener keeps that reference for as long as the view holds it.
                target.onPhotoInPhoto();
            }
        });
        // llPhotoCutEditor here and rlPhotoEditor below are separate views wired to different
        // handlers that send the same event.
        view = Utils.findRequiredView(source, R.id.llPhotoCutEditor, "method 'onPhotoCutEditor'");
        photoCutEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotoCutEditor();
            }
        });
        view = Utils.findRequiredView(source, R.id.llScrapbook, "method 'onScrapbook'");
        scrapbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScrapbook();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoEditor, "method 'onClickPhotoEditor'");
        photoEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoEditor();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoFrame, "method 'onClickPhotoFrame'");
        photoFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoFrame();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoBlender, "method 'onClickPhotoBlender'");
        photoBlenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoBlender();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoSquare, "method 'onClickPhotoSquare'");
        photoSquareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoSquare();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoBeauty, "method 'onClickPhotoBeauty'");
        photoBeautyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoBeauty();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPhotoGrid, "method 'onClickPhotoGrid'");
        photoGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhotoGrid();
            }
        });
    }

    /**
     * The nine tile views, each stored just before its listener is attached.
     */
    public View photoInPhotoView;
    public View photoCutEditorView;
    public View scrapbookView;
    public View photoEditorView;
    public View photoFrameView;
    public View photoBlenderView;
    public View photoSquareView;
    public View photoBeautyView;
    public View photoGridView;

    @Override
    public void unbind() {
    }
}
