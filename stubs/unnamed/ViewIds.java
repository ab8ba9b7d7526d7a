// Stand-in for the ananas image editor's view ids (its R.id, renamed by the obfuscator).
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class ViewIds {
    public static final int back_to_main = R.id.back_to_main;
    public static final int filter_recycler = R.id.filter_recycler;
    public static final int seekBar = R.id.seekBar;
    public static final int add_text_btn = R.id.add_text_btn;
    public static final int sbSize = R.id.sbSize;
    public static final int sticker_border = R.id.sticker_border;
    public static final int sticker_delete_btn = R.id.sticker_delete_btn;
    public static final int text_sticker_panel = R.id.text_sticker_panel;
    public static final int text_sticker_panel_frame = R.id.text_sticker_panel_frame;
    public static final int text_sticker_tv = R.id.text_sticker_tv;
}
