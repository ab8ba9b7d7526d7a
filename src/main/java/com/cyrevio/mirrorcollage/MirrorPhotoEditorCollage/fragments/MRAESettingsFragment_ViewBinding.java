/*
 * Fills the settings fragment's view fields from the inflated layout, one lookup per field.
 * ButterKnife.bind finds this class by the fragment's name plus _ViewBinding and calls this
 * constructor.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import butterknife.internal.Utils;

public class MRAESettingsFragment_ViewBinding implements Unbinder {
    public MRAESettingsFragment_ViewBinding(MRAESettingsFragment target, View source) {
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field description appears in the error. Layout and field therefore have to change
        // together.
        target.checkBoxChoiceFromGallery = Utils.findRequiredViewAsType(source, R.id.checkBoxChoiceFromGallery, "field 'checkBoxChoiceFromGallery'", CheckBox.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.rbFileType = Utils.findRequiredViewAsType(source, R.id.rbFileType, "field 'rbFileType'", RadioGroup.class);
        target.rbJPG = Utils.findRequiredViewAsType(source, R.id.rbJPG, "field 'rbJPG'", RadioButton.class);
        target.rbPNG = Utils.findRequiredViewAsType(source, R.id.rbPNG, "field 'rbPNG'", RadioButton.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
