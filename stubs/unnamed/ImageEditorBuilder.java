// Stand-in for the ananas image editor's ImageEditorIntentBuilder (renamed): builds the Intent that
// starts EditImageActivity on a source image, with the tools to offer and where to write the result.
package unnamed;

import android.content.Context;
import android.content.Intent;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

public class ImageEditorBuilder {
    public final Intent intent;

    public ImageEditorBuilder(Context context, String sourcePath, String outputPath) {
        intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(EditImageActivity.SOURCE_PATH, sourcePath);
        intent.putExtra(EditImageActivity.OUTPUT_PATH, outputPath);
    }

    public ImageEditorBuilder enableCrop() {
        return enable(EditImageActivity.CROP);
    }

    public ImageEditorBuilder enableRotate() {
        return enable(EditImageActivity.ROTATE);
    }

    public ImageEditorBuilder enableFilter() {
        return enable(EditImageActivity.FILTER);
    }

    public ImageEditorBuilder enableSticker() {
        return enable(EditImageActivity.STICKER);
    }

    public ImageEditorBuilder enableText() {
        return enable(EditImageActivity.TEXT);
    }

    public ImageEditorBuilder enableBrush() {
        return enable(EditImageActivity.BRUSH);
    }

    public ImageEditorBuilder enableAdjust() {
        return enable(EditImageActivity.ADJUST);
    }

    public ImageEditorBuilder enableBorder() {
        return enable(EditImageActivity.BORDER);
    }

    public ImageEditorBuilder enableFrame() {
        return enable(EditImageActivity.FRAME);
    }

    /** With auto save, leaving the editor after an edit saves it instead of dropping it. */
    public ImageEditorBuilder setAutoSave(boolean autoSave) {
        intent.putExtra(EditImageActivity.AUTO_SAVE, autoSave);
        return this;
    }

    public final ImageEditorBuilder enable(String tool) {
        intent.putExtra(tool, true);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
