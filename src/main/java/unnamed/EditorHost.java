package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;

/**
 * The colour-splash editor screen as its tools see it; the host is always an Activity.
 */
public interface EditorHost {
    /**
     * ColorModule casts the host to Activity, so a host that is not an Activity fails with
     * ClassCastException.
     */
    ColorSplash_ImageViewTouch getImageView();

    boolean isCamera();

    /** True while a tool is open in the host (its menu shows "done"). */
    boolean isDoneMode();

    /** Asks whether to keep the open tool's work, then swaps in module (null just closes it). */
    void confirmModuleSave(ColorModule module);

    /** Called once a tool has been attached. */
    void showControlLine();
}
