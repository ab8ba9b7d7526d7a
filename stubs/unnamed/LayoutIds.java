// Stand-in for the ananas image editor's layout ids (its R.layout, renamed by the obfuscator);
// the layouts are the app's own resources.
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class LayoutIds {
    public static final int fragment_edit_image_brightness = R.layout.fragment_edit_image_brightness;
    public static final int fragment_edit_image_fliter = R.layout.fragment_edit_image_fliter;
    public static final int fragment_edit_image_add_text = R.layout.fragment_edit_image_add_text;
    public static final int fragment_eraser_config = R.layout.fragment_eraser_config;
    public static final int view_text_sticker_item = R.layout.view_text_sticker_item;
}
