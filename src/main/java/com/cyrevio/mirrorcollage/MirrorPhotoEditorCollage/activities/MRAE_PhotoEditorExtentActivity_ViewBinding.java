/*
 * Connects each view field of the editor activity to its view in the given layout and later
 * releases them. The constructor looks up every id in source using required lookups, which in
 * Butter Knife throw when a view is missing or of the wrong type. The exception is
 * vNoneToolScreen, which is left null when absent. unbind sets each of these fields and the stored
 * target to null, so a second call finds no target and does nothing. The string passed with each
 * lookup names the field in that error message.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.mobeta.android.dslv.DragSortListView;
import com.photoview.PhotoView;

import butterknife.internal.Utils;

public class MRAE_PhotoEditorExtentActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled. unbind clears it so the binding no longer holds the
     * activity.
     */
    public MRAE_PhotoEditorExtentActivity target;

    public MRAE_PhotoEditorExtentActivity_ViewBinding(MRAE_PhotoEditorExtentActivity target, View source) {
        this.target = target;

        target.dragSortListView = Utils.findRequiredViewAsType(source, R.id.dragSortListView, "field 'dragSortListView'", DragSortListView.class);
        target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'", ImageView.class);
        target.ivFrame = Utils.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", PhotoView.class);
        target.ivOverlay = Utils.findRequiredViewAsType(source, R.id.ivOverlay, "field 'ivOverlay'", ImageView.class);
        target.llAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
        // The field name and the view id differ here: llHideView is bound from
        // llExtentToolContainer.
        target.llHideView = Utils.findRequiredViewAsType(source, R.id.llExtentToolContainer, "field 'llHideView'", LinearLayout.class);
        target.llLayers = Utils.findRequiredViewAsType(source, R.id.llLayers, "field 'llLayers'", LinearLayout.class);
        target.llSubToolContain = Utils.findRequiredViewAsType(source, R.id.llSubToolContain, "field 'llSubToolContain'", LinearLayout.class);
        target.llToolBackgroundImage = Utils.findRequiredViewAsType(source, R.id.llToolBackgroundImage, "field 'llToolBackgroundImage'", LinearLayout.class);
        target.llToolLayers = Utils.findRequiredViewAsType(source, R.id.llToolLayers, "field 'llToolLayers'", LinearLayout.class);
        target.llToolOverlay = Utils.findRequiredViewAsType(source, R.id.llToolOverlay, "field 'llToolOverlay'", LinearLayout.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.llTools, "field 'llTools'", LinearLayout.class);
        target.rlLayer = Utils.findRequiredViewAsType(source, R.id.rlLayer, "field 'rlLayer'", RelativeLayout.class);
        target.rlPhotoFrame = Utils.findRequiredViewAsType(source, R.id.rlPhotoFrame, "field 'rlPhotoFrame'", RelativeLayout.class);
        target.rlScreen = Utils.findRequiredViewAsType(source, R.id.rlScreen, "field 'rlScreen'", RelativeLayout.class);
        target.rlTipContent = Utils.findRequiredViewAsType(source, R.id.rlTipContent, "field 'rlTipContent'", RelativeLayout.class);
        target.scrollMainTools = Utils.findRequiredViewAsType(source, R.id.scrollMainTools, "field 'scrollMainTools'", HorizontalScrollView.class);
        target.tvStatusRatio = Utils.findRequiredViewAsType(source, R.id.tvStatusRatio, "field 'tvStatusRatio'", TextView.class);

        // Unlike the other views this one may be absent from the layout, in which case the field
        // holds null.
        target.vNoneToolScreen = Utils.findOptionalViewAsType(source, R.id.vNoneToolScreen, "field 'vNoneToolScreen'", View.class);

    }

    @Override
    public void unbind() {
        // The local copy is checked once, and after this block the binding keeps no reference to
        // the activity.
        MRAE_PhotoEditorExtentActivity target = this.target;
        if (target != null) {

            target.dragSortListView = null;
            target.ivBackgroundImage = null;
            target.ivFrame = null;
            target.ivOverlay = null;
            target.llAds = null;
            target.llHideView = null;
            target.llLayers = null;
            target.llSubToolContain = null;
            target.llToolBackgroundImage = null;
            target.llToolLayers = null;
            target.llToolOverlay = null;
            target.llTools = null;
            target.rlLayer = null;
            target.rlPhotoFrame = null;
            target.rlScreen = null;
            target.rlTipContent = null;
            target.scrollMainTools = null;
            target.tvStatusRatio = null;
            target.vNoneToolScreen = null;
            this.target = null;
        }
    }

}
