/*
 * Looks up each view of the blender screen by id inside source and stores it in the matching field
 * of the target activity. It also attaches click listeners that forward taps to the activity's
 * handler methods. Views that get a listener are kept in this object's own fields as well. Every
 * listener reaches the activity through target, which stays set until unbind clears it.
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

public class MRAE_PhotoBlenderActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views and clicks; set in the constructor and nulled by
     * unbind.
     */
    public MRAE_PhotoBlenderActivity target;
    /**
     * Views that carry click listeners are kept here as well as in the activity.
     */
    public View imageView1;
    public View imageView2;
    public View llChoice1;
    public View llChoice2;
    public View tvPhoto1;
    public View tvPhoto2;
    public View llToolSave;
    public View llToolEditor;
    public View ivSwitch;

    /**
     * Forwards a tap on the first thumbnail to onImageView1Click, which opens the picker for slot
     * 1; debouncing keeps a rapid double tap from firing twice.
     */
    class ImageView1ClickListener extends DebouncingOnClickListener {
        ImageView1ClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.onImageView1Click();
        }
    }

    class ImageView2ClickListener extends DebouncingOnClickListener {
        ImageView2ClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.onImageView2Click();
        }
    }

    /**
     * llChoice1 goes through on1, which calls choicePhoto1, so it ends in the same handler as
     * tvPhoto1.
     */
    class Choice1ClickListener extends DebouncingOnClickListener {
        Choice1ClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.on1();
        }
    }

    class Choice2ClickListener extends DebouncingOnClickListener {
        Choice2ClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.on2();
        }
    }

    /**
     * tvPhoto1 calls choicePhoto1 directly: it opens the picker if slot 1 is empty, otherwise it
     * selects the background layer.
     */
    class Photo1ClickListener extends DebouncingOnClickListener {
        Photo1ClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.choicePhoto1();
        }
    }

    class Photo2ClickListener extends DebouncingOnClickListener {
        Photo2ClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.choicePhoto2();
        }
    }

    class SaveClickListener extends DebouncingOnClickListener {
        SaveClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.onSave();
        }
    }

    class EditorClickListener extends DebouncingOnClickListener {
        EditorClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.onEditor();
        }
    }

    /**
     * Forwards to onSwitch, which swaps the photos only when both are set.
     */
    class SwitchClickListener extends DebouncingOnClickListener {
        SwitchClickListener() {
        }

        @Override
        public void doClick(View p0) {
            MRAE_PhotoBlenderActivity_ViewBinding.this.target.onSwitch();
        }
    }

    public MRAE_PhotoBlenderActivity_ViewBinding(MRAE_PhotoBlenderActivity target, View source) {
        this.target = target;
        // The description string names the field in the error Utils raises when the id is missing
        // from the layout or the view has the wrong type.
        target.discreteSeekBarAlpha = Utils.findRequiredViewAsType(source, R.id.discreteSeekBarAlpha, "field 'discreteSeekBarAlpha'", DiscreteSeekBar.class);
        // One lookup serves both the field and the click handler; the cast is done separately so
        // the listener goes on the uncast view.
        View view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onImageView1Click'");
        target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
        this.imageView1 = view;
        view.setOnClickListener(new ImageView1ClickListener());
        view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onImageView2Click'");
        target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
        this.imageView2 = view;
        view.setOnClickListener(new ImageView2ClickListener());
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.ivImageTop = Utils.findRequiredViewAsType(source, R.id.ivImageTop, "field 'ivImageTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llChoice1, "field 'llChoice1' and method 'on1'");
        target.llChoice1 = view;
        this.llChoice1 = view;
        view.setOnClickListener(new Choice1ClickListener());
        view = Utils.findRequiredView(source, R.id.llChoice2, "field 'llChoice2' and method 'on2'");
        target.llChoice2 = view;
        this.llChoice2 = view;
        view.setOnClickListener(new Choice2ClickListener());
        // rlScreenData is kept as a plain View because the save tasks only capture it.
        target.rlScreenData = Utils.findRequiredView(source, R.id.rlScreenData, "field 'rlScreenData'");
        target.rlViewData = Utils.findRequiredViewAsType(source, R.id.rlViewData, "field 'rlViewData'", RelativeLayout.class);
        // Views bound only for their clicks are not stored in the activity.
        view = Utils.findRequiredView(source, R.id.tvPhoto1, "method 'choicePhoto1'");
        this.tvPhoto1 = view;
        view.setOnClickListener(new Photo1ClickListener());
        view = Utils.findRequiredView(source, R.id.tvPhoto2, "method 'choicePhoto2'");
        this.tvPhoto2 = view;
        view.setOnClickListener(new Photo2ClickListener());
        view = Utils.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
        this.llToolSave = view;
        view.setOnClickListener(new SaveClickListener());
        view = Utils.findRequiredView(source, R.id.llToolEditor, "method 'onEditor'");
        this.llToolEditor = view;
        view.setOnClickListener(new EditorClickListener());
        view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onSwitch'");
        this.ivSwitch = view;
        view.setOnClickListener(new SwitchClickListener());
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared; the listeners stay attached to the views.
        this.target = null;
    }
}
