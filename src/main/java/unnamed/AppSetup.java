package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Process-wide setup run by the application: lets vector drawables be used from resources on
 * every API level.
 */
public class AppSetup {

    public static void configure(boolean vectorsFromResources) {
        // This switch is process-wide and has to be set before views that use vector resources are
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(vectorsFromResources);
    }
}
