/*
 * Builds one collage cell: a white container holding a hidden SmartImageView and a centred
 * AddGridView plus icon. Until setBitmap is called the cell shows only the plus icon; setBitmap
 * shows the image and hides the icon. The cell sizes itself with LinearLayout parameters, so it
 * expects a LinearLayout parent, and setBorderSize rewrites only the padding sides that were
 * non-zero.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.grid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;

public class ItemGridView extends RelativeLayout {

    public SmartImageView imageView;
    public AddGridView addButton;
    public LinearLayout.LayoutParams itemParams;
    public RelativeLayout container;

    @SuppressLint("WrongConstant")
    public ItemGridView(Context context, float basicLength, float height, float weight) {
        super(context);
        // Both branches give the same size; weight is set only when positive and otherwise keeps
        // its default of 0.
        if (weight > 0) {
            itemParams = new LinearLayout.LayoutParams((int) basicLength, (int) height);
            itemParams.weight = weight;
        } else {
            itemParams = new LinearLayout.LayoutParams((int) basicLength, (int) height);
        }
        setLayoutParams(itemParams);
        container = new RelativeLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setGravity(Gravity.CENTER);
        container.setBackgroundColor(Color.WHITE);
        // The container and the image are not clickable, so taps fall through to this cell, which
        // is made clickable at the end.
        container.setClickable(false);
        imageView = new SmartImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The image is drawn through the view's image matrix rather than being scaled to fit the
        // cell.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setClickable(false);
        imageView.setVisibility(GONE);
        container.addView(imageView);
        addButton = new AddGridView(context);
        container.addView(addButton);
        addView(container);
        setClickable(true);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    @SuppressLint("WrongConstant")
    public void setBitmap(Bitmap bitmap) {
        imageView.setVisibility(VISIBLE);
        imageView.setImageBitmap(bitmap);
        // From here the image is clickable and takes the taps itself instead of passing them to
        // the cell's listener.
        imageView.setClickable(true);
        addButton.setVisibility(GONE);
    }

    /**
     * These remember which sides had padding, so a border of 0 does not lose which sides take the
     * border later.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    public void setBorderSize(int border) {
        if (getPaddingLeft() != 0) {
            paddingLeft = getPaddingLeft();
        }
        if (getPaddingRight() != 0) {
            paddingRight = getPaddingRight();
        }
        if (getPaddingTop() != 0) {
            paddingTop = getPaddingTop();
        }
        if (getPaddingBottom() != 0) {
            paddingBottom = getPaddingBottom();
        }
        // For padding (8,0,8,0), setBorderSize(4) gives (4,0,4,0); a later setBorderSize(0) gives
        // all zeros, and setBorderSize(6) then gives (6,0,6,0) from the stored fields.
        setPadding(paddingLeft == 0 ? 0 : border,
                paddingTop == 0 ? 0 : border, paddingRight == 0 ? 0 : border,
                paddingBottom == 0 ? 0 : border);
        invalidate();
        // The padding changes the container's space, so the cell is measured again as well as
        // redrawn.
        requestLayout();
    }
}
