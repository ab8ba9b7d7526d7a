/*
 * Application subclass that stores itself in a static field when the process starts and runs the
 * shared AppSetup configuration. init runs that same configuration from screens that need it.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common;

import android.app.Application;

import unnamed.AppSetup;

public class ColorSplash_AppController extends Application
{
    /**
     * Assigned in onCreate and null until then, so getInstance returns null and getAppContext
     * throws if either is called before the Application is created.
     */
    public static ColorSplash_AppController instance;

    public static ColorSplash_AppController getInstance() {
        return instance;
    }

    public static android.content.Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * The collage screens' start-up step: the same process setup, safe to repeat.
     */
    public static void init() {
        AppSetup.configure(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        getApplicationContext();
        AppSetup.configure(true);
    }
}
