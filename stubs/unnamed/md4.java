// Stand-in for the ananas image editor's R.dimen (obfuscated name).
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class md4 {
    public static final int text_sticker_size = R.dimen.text_sticker_size;
}
