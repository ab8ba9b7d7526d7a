package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common;

import android.app.Application;

import unnamed.AppSetup;

/**
 * Application subclass whose only work at startup is the configure(true) call below.
 */
public class ColorSplash_AppController extends Application
{

    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
        AppSetup.configure(true);
    }
}
