// Stand-in for the ananas image editor's string ids (its R.string, renamed by the obfuscator).
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class StringIds {
    public static final int iamutkarshtiwari_github_io_ananas_loading = R.string.iamutkarshtiwari_github_io_ananas_loading;
    public static final int iamutkarshtiwari_github_io_ananas_save_error = R.string.iamutkarshtiwari_github_io_ananas_save_error;
}
