/*
 * Builds a 20dp plus icon centred in its RelativeLayout parent, which ItemGridView shows as the
 * placeholder of an empty cell.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.grid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public class AddGridView extends ImageView {

    public AddGridView(Context context) {
        super(context);
        // 20dp is converted to pixels so the icon keeps the same physical size across screen
        // densities.
        int size = ScreenUtils.dpToPx(context, 20.0F);
        RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(size, size);
        addParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addParams.addRule(RelativeLayout.CENTER_VERTICAL);
        setLayoutParams(addParams);
        setScaleType(ScaleType.FIT_XY);
        setImageResource(R.mipmap.ic_plus);
        // Tints the icon with an opaque dark grey using the default SRC_ATOP mode.
        setColorFilter(0xff424242);
    }

}
