package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;

/** The shape tool: colour kept inside (or outside) a movable shape. */
public class ShapeModule extends ColorModule {
    @Override
    public void attach(EditorHost host) {
        // Attaching only restarts the shape splash screen with the host.
        ColorSplash_ShapeSplashActivity.restartActivity(host);
    }
}
