/*
 * Binds the photo editor's tool bar: after the parent binding from
 * MRAE_PhotoEditorExtentActivity_ViewBinding has run, thirteen tool views each get a debounced
 * listener that calls one MRAE_PhotoEditorActivity handler. None of these views is stored on the
 * activity; they are kept in view7 to view19 only so unbind can detach the listeners. unbind
 * clears this level first and then calls the parent's unbind.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Builds on the parent binding rather than implementing Unbinder itself, so this class owns only
 * the tool buttons listed here and leaves the rest to the parent.
 */
public class MRAE_PhotoEditorActivity_ViewBinding extends MRAE_PhotoEditorExtentActivity_ViewBinding {
    /**
     * This level's own target, set and cleared independently of the parent's state; its null check
     * guards only this class's part of unbind.
     */
    public MRAE_PhotoEditorActivity target;
    public View view7;
    public View view8;
    public View view9;
    public View view10;
    public View view11;
    public View view12;
    public View view13;
    public View view14;
    public View view15;
    public View view16;
    public View view17;
    public View view18;
    public View view19;

    /**
     * super runs first, so every view the parent requires is found before the tool bar, and a
     * missing id at either level makes construction fail.
     */
    public MRAE_PhotoEditorActivity_ViewBinding(final MRAE_PhotoEditorActivity mRAE_PhotoEditorActivity, View view) {
        super(mRAE_PhotoEditorActivity, view);
        this.target = mRAE_PhotoEditorActivity;
        // Each tool follows the same pattern: find the view by id, remember it for unbind, and
        // attach a listener that forwards to the handler named in the quoted text.
        View findRequiredView = Utils.findRequiredView(view, R.id.llToolSave, "method 'onSaveToolClick'");
        this.view7 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onSaveToolClick();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.llToolLayers, "method 'onLayerClick'");
        this.view8 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onLayerClick();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.llToolRatio, "method 'onRatioClick'");
        this.view9 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onRatioClick();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.llToolPhoto, "method 'onPhotoClick'");
        this.view10 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onPhotoClick();
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.llToolPhotoPlus, "method 'onPhotoPlusClick'");
        this.view11 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onPhotoPlusClick();
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.llToolFrame, "method 'onFrameClick'");
        this.view12 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onFrameClick();
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.llToolSticker, "method 'onStickerClick'");
        this.view13 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onStickerClick();
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.llToolOverlay, "method 'onOverlayClick'");
        this.view14 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onOverlayClick();
            }
        });
        // Ids and handler names do not always match: llToolGird calls onGirdClick and
        // llToolGirdPhoto calls onNiceGirdClick, and the quoted text records each pairing for
        // ButterKnife's error message.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.llToolGird, "method 'onGirdClick'");
        this.view15 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onGirdClick();
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.llToolGirdPhoto, "method 'onNiceGirdClick'");
        this.view16 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onNiceGirdClick();
            }
        });
        // llToolBackgroundColor goes to onBGColorClick and llToolBackgroundImage to
        // onBackgroundImageClick, two separate tools for the background.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.llToolBackgroundColor, "method 'onBGColorClick'");
        this.view17 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onBGColorClick();
            }
        });
        View findRequiredView12 = Utils.findRequiredView(view, R.id.llToolBackgroundImage, "method 'onBackgroundImageClick'");
        this.view18 = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onBackgroundImageClick();
            }
        });
        View findRequiredView13 = Utils.findRequiredView(view, R.id.llToolAddText, "method 'onAddTextClick'");
        this.view19 = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mRAE_PhotoEditorActivity.onAddTextClick();
            }
        });
    }

    /**
     * The listeners of all thirteen views are removed and their references dropped before
     * super.unbind runs, so the parent's views are cleared last.
     */
    @Override
    public void unbind() {
        // A null target means this level was already unbound, and then super.unbind is never
        // reached.
        if (this.target != null) {
            this.target = null;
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
            this.view16.setOnClickListener(null);
            this.view16 = null;
            this.view17.setOnClickListener(null);
            this.view17 = null;
            this.view18.setOnClickListener(null);
            this.view18 = null;
            this.view19.setOnClickListener(null);
            this.view19 = null;
            super.unbind();
            return;
        }
        // Reached only on a repeated call, before the parent's unbind can run a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
