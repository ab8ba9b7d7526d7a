package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.GalleryFragment2;

/**
 * The colour-splash photo picker: albums, then their photos; a picked photo opens the editor.
 */
public class ColorSplash_AllPhotosActivity extends AppCompatActivity {
    public GalleryFragment2 galleryFragment;

    /**
     * The picker is started without asking for a result; the picked photo goes on to the editor
     * from the picker.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ColorSplash_AllPhotosActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_colorsplash_activity_all_photos);
        galleryFragment = new GalleryFragment2();
        // With a listener set, back on the album list closes this screen.
        galleryFragment.setListener(new GalleryFragment2.FinishListener() {
            @Override
            public void onFinish() {
                setResult(RESULT_CANCELED);
            }
        });
        // replace rather than add, so the container holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.galleryContainer, galleryFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // A photo list goes back to the album list; the album list closes the screen.
        galleryFragment.handleBack(null);
    }
}
