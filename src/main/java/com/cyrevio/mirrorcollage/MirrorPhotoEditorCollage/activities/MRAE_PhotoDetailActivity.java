/*
 * Shows the photo held in SessionState.cacheFile full screen in a PhotoView under a banner ad, and
 * offers sharing it or setting it as wallpaper. The file is read once in onCreate and both actions
 * use that same File.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.photoview.PhotoView;

import java.io.File;

import unnamed.AdManager;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.SessionState;
import unnamed.SetWallpaperTask;
import unnamed.ShareHelper;

public class MRAE_PhotoDetailActivity extends Activity {
    public File photoFile;

    @Override
    public void onCreate(Bundle bundle) {
        // Passing zero animations here and in onPause turns off the window transitions when the
        // screen opens and when it goes away.
        overridePendingTransition(0, 0);
        super.onCreate(bundle);
        setContentView(R.layout.photo_detail_activity);
        ButterKnife.bind(this);
        AdManager.getInstance().showBanner(this,(LinearLayout) findViewById(R.id.banner_container));
        new LoadingDialog(this);
        photoFile = SessionState.getInstance().cacheFile;
        ImageLoader.with(this).load(photoFile).into((PhotoView) findViewById(R.id.ivPhotoDetail));
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * Runs SetWallpaperTask on the same file shown on screen; the binding class does not wire this
     * method.
     */
    public void onSetWallpaper(View view) {
        new SetWallpaperTask(this, photoFile).execute(new Void[0]);
    }

    @OnClick
    public void onShare() {
        ShareHelper.share(this, photoFile, getString(R.string.dialog_title_share_photo));
    }
}
