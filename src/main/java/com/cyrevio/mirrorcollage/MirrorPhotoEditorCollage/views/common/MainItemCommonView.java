/*
 * Wraps the view_grid_tool layout in a RelativeLayout: every constructor calls initView, which
 * inflates that layout once and adds it as the only child, reachable through commonView.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class MainItemCommonView extends RelativeLayout {

    public View commonView;

    public MainItemCommonView(Context context) {
        super(context);
        initView();
    }

    public MainItemCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainItemCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("WrongConstant")
    public final void initView() {
        // With a null root the layout's own root layout_width and layout_height attributes are
        // ignored, so addView gives the inflated view this RelativeLayout's default parameters.
        commonView = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.view_grid_tool, null);
        addView(commonView);
    }

}
