/*
 * Shows saved images in a grid. onCreate inflates the layout, calls CollageHelper.init, and builds
 * an ImageGridAdapter over the static imagePaths list. It then refills that list from an
 * external-storage folder named by CollageHelper.folderName and attaches the adapter. The no-image
 * text is toggled from ImageGridAdapter.images, not imagePaths, in onCreate, onResume and during
 * loading. Both the back button and system back close the activity.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_share;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.CollageHelper;
import unnamed.ImageGridAdapter;

public class MRAE_MyCreationActivity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity. onCreate clears it before each reload so entries from
     * earlier visits are not repeated.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public GridView gridView;
    public ImageView backButton;
    public ImageGridAdapter imageAdapter;

    public final void loadImagesFromFolder(File root) {
        // listFiles returns null when the path is not a readable directory, which leads to the
        // empty-folder message below.
        File[] files = root.listFiles();
        if (ImageGridAdapter.images.size() == 0) {
            findViewById(R.id.text_noimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text_noimage).setVisibility(View.GONE);
        }
        if (files != null) {
            // Walks the listing from last to first, which adds paths in reverse of the order
            // listFiles returns.
            for (int i = files.length - 1; i >= 0; i--) {
                String image_path = files[i].toString();
                File file = new File(image_path);
                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are only logged and skipped, never added.
                if (file.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                    // The extension test is a substring match anywhere in the path, not a suffix
                    // check.
                    imagePaths.add(image_path);
                }
                System.out.println(image_path);
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_my_creation);
        CollageHelper.init(this);
        if (ImageGridAdapter.images.size() == 0) {
            findViewById(R.id.text_noimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text_noimage).setVisibility(View.GONE);
        }
        this.gridView = (GridView) findViewById(R.id.grid_crea);
        this.imageAdapter = new ImageGridAdapter(this, imagePaths);
        // Cleared after the adapter is built but before loading and setAdapter, so the grid holds
        // only this visit's files.
        imagePaths.clear();
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/" + CollageHelper.folderName);
        loadImagesFromFolder(f);
        this.gridView.setAdapter(this.imageAdapter);
        ImageView imageView = (ImageView) findViewById(R.id.back_click_iv);
        this.backButton = imageView;
        imageView.setOnClickListener(new BackClickListener());
    }

    public class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        public void onClick(View v) {
            // Invokes the inherited onBackPressed directly, bypassing this class's override, then
            // finishes the activity.
            MRAE_MyCreationActivity.super.onBackPressed();
            MRAE_MyCreationActivity.this.finish();
        }
    }

    public void onResume() {
        super.onResume();
        if (ImageGridAdapter.images.size() == 0) {
            findViewById(R.id.text_noimage).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text_noimage).setVisibility(View.GONE);
        }
    }
}
