package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;

/** The brush tool: colour, eraser and custom tint on a grey copy of the photo. */
public class SplashModule extends ColorModule {
    @Override
    public void attach(EditorHost host) {
        // Attaching only restarts the brush splash screen with the host.
        ColorSplash_SplashActivity.restartActivity(host);
    }
}
