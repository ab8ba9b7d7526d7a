/*
 * Builds the panel once in the constructor. bindTo must be called with the layer's view and style
 * before the edit row is tapped, because onClick reads both. Each tap opens a new text dialog
 * seeded with the bound style and, when the dialog returns a bitmap, puts it into the bound view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.SmartImageView;

/**
 * The text layer's tool: opens the text dialog again with the layer's style and puts the newly
 * drawn text into the layer's view.
 */
public class TextToolPanel implements View.OnClickListener {
    public Activity activity;
    public View rootView;
    public SmartImageView imageView;
    public TextStyle style;

    public TextToolPanel(Activity activity) {
        this.activity = activity;
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_text_tool, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the edit row reacts to taps, and the panel itself is its click listener.
        rootView.findViewById(R.id.llEditText).setOnClickListener(this);
    }

    public void bindTo(SmartImageView imageView, TextStyle style) {
        this.imageView = imageView;
        this.style = style;
    }

    @Override
    public void onClick(View v) {
        new TextEditorDialog(activity, new TextEditorDialog.OnTextAddedListener() {
            @Override
            public void onTextAdded(Bitmap textBitmap, TextStyle textStyle) {
                // A null bitmap leaves the layer's current image as it is.
                if (textBitmap != null) {
                    imageView.setImageBitmap(textBitmap);
                }
            }
        }, style).show();
    }
}
