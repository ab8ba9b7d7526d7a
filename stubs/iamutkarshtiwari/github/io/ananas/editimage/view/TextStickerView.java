// Stand-in for the ananas image editor's TextStickerView (not served): the text panel's canvas. It
// shows the edited bitmap centred (the "bitmap holder") with the text sticker views on top of it.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TextStickerView extends RelativeLayout {
    public final ImageView bitmapHolder;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapHolder = new ImageView(context);
        bitmapHolder.setAdjustViewBounds(true);
        bitmapHolder.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /** Shows {@code bitmap} under the stickers; the holder comes back if removeAllViews took it. */
    public void b(Bitmap bitmap) {
        if (bitmapHolder.getParent() == null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(bitmapHolder, 0, params);
        }
        bitmapHolder.setImageBitmap(bitmap);
    }

    public ImageView getBitmapHolderImageView() {
        return bitmapHolder;
    }
}
