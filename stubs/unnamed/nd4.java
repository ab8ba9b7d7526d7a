// Stand-in for the ananas image editor's R.drawable (obfuscated name).
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class nd4 {
    public static final int background_border = R.drawable.background_border;
}
