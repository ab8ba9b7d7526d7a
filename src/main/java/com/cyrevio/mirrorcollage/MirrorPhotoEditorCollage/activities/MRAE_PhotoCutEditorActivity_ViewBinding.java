/*
 * Connects the photo-cut editor's layout to its activity in ButterKnife's generated form: the
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * debounced click listeners that call the matching activity methods. The nine clickable views are
 * also kept in view7 to view15 so that unbind can detach their listeners. unbind clears every
 * field it set and may run only once, because a second call throws.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is non-null from construction until unbind, and that null check is how a repeated unbind
 * is detected.
 */
public class MRAE_PhotoCutEditorActivity_ViewBinding implements Unbinder {
    public MRAE_PhotoCutEditorActivity target;
    public View view7;
    public View view8;
    public View view9;
    public View view10;
    public View view11;
    public View view12;
    public View view13;
    public View view14;
    public View view15;

    /**
     * view is the root searched for every id; ButterKnife's Utils.findRequiredView fails when an
     * id is absent, and each quoted text names the field or method for that failure message.
     */
    public MRAE_PhotoCutEditorActivity_ViewBinding(final MRAE_PhotoCutEditorActivity mRAE_PhotoCutEditorActivity, View view) {
        this.target = mRAE_PhotoCutEditorActivity;
        mRAE_PhotoCutEditorActivity.discreteSeekBarAlpha = Utils.findRequiredViewAsType(view, R.id.discreteSeekBarAlpha, "field 'discreteSeekBarAlpha'", DiscreteSeekBar.class);
        // imageView1 is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and kept in view7 for unbinding.
        View findRequiredView = Utils.findRequiredView(view, R.id.imageView1, "field 'imageView1' and method 'onImageView1Click'");
        mRAE_PhotoCutEditorActivity.imageView1 = Utils.castView(findRequiredView, R.id.imageView1, "field 'imageView1'", ImageView.class);
        this.view7 = findRequiredView;
        // ButterKnife's debouncing listener suppresses clicks that follow one another too closely,
        // so a double tap starts one picker rather than two.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.onImageView1Click();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.imageView2, "field 'imageView2' and method 'onImageView2Click'");
        mRAE_PhotoCutEditorActivity.imageView2 = Utils.castView(findRequiredView2, R.id.imageView2, "field 'imageView2'", ImageView.class);
        this.view8 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.onImageView2Click();
            }
        });
        // These two layer views get no listener here; the activity only switches their enabled and
        // clickable state.
        mRAE_PhotoCutEditorActivity.ivBackground = Utils.findRequiredViewAsType(view, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        mRAE_PhotoCutEditorActivity.ivImageTop = Utils.findRequiredViewAsType(view, R.id.ivImageTop, "field 'ivImageTop'", ImageView.class);
        // The choice strips call on1 and on2, which forward to choicePhoto1 and choicePhoto2, the
        // same methods the tvPhoto labels below call directly.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.llChoice1, "field 'llChoice1' and method 'on1'");
        mRAE_PhotoCutEditorActivity.llChoice1 = findRequiredView3;
        this.view9 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.on1();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.llChoice2, "field 'llChoice2' and method 'on2'");
        mRAE_PhotoCutEditorActivity.llChoice2 = findRequiredView4;
        this.view10 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.on2();
            }
        });
        // rlScreenData is the view later handed to the save tasks, and rlViewData is the container
        // that onCreate makes square.
        mRAE_PhotoCutEditorActivity.rlScreenData = Utils.findRequiredView(view, R.id.rlScreenData, "field 'rlScreenData'");
        mRAE_PhotoCutEditorActivity.rlViewData = Utils.findRequiredViewAsType(view, R.id.rlViewData, "field 'rlViewData'", RelativeLayout.class);
        (this.view11 = Utils.findRequiredView(view, R.id.tvPhoto1, "method 'choicePhoto1'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.choicePhoto1();
            }
        });
        (this.view12 = Utils.findRequiredView(view, R.id.tvPhoto2, "method 'choicePhoto2'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.choicePhoto2();
            }
        });
        (this.view13 = Utils.findRequiredView(view, R.id.llToolSave, "method 'onSave'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.onSave();
            }
        });
        (this.view14 = Utils.findRequiredView(view, R.id.llToolEditor, "method 'onEditor'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.onEditor();
            }
        });
        (this.view15 = Utils.findRequiredView(view, R.id.ivSwitch, "method 'onSwitch'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoCutEditorActivity.onSwitch();
            }
        });
    }

    /**
     * Nulls the activity's view fields first, then removes each stored listener and drops the
     * stored view.
     */
    @Override
    public void unbind() {
        MRAE_PhotoCutEditorActivity mRAE_PhotoCutEditorActivity = this.target;
        if (mRAE_PhotoCutEditorActivity != null) {
            this.target = null;
            mRAE_PhotoCutEditorActivity.discreteSeekBarAlpha = null;
            mRAE_PhotoCutEditorActivity.imageView1 = null;
            mRAE_PhotoCutEditorActivity.imageView2 = null;
            mRAE_PhotoCutEditorActivity.ivBackground = null;
            mRAE_PhotoCutEditorActivity.ivImageTop = null;
            mRAE_PhotoCutEditorActivity.llChoice1 = null;
            mRAE_PhotoCutEditorActivity.llChoice2 = null;
            mRAE_PhotoCutEditorActivity.rlScreenData = null;
            mRAE_PhotoCutEditorActivity.rlViewData = null;
            this.view7.setOnClickListener(null);
            this.view7 = null;
            this.view8.setOnClickListener(null);
            this.view8 = null;
            this.view9.setOnClickListener(null);
            this.view9 = null;
            this.view10.setOnClickListener(null);
            this.view10 = null;
            this.view11.setOnClickListener(null);
            this.view11 = null;
            this.view12.setOnClickListener(null);
            this.view12 = null;
            this.view13.setOnClickListener(null);
            this.view13 = null;
            this.view14.setOnClickListener(null);
            this.view14 = null;
            this.view15.setOnClickListener(null);
            this.view15 = null;
            return;
        }
        // Reached only when target is already null, which means unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
