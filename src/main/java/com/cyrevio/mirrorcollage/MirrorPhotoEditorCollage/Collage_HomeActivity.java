/*
 * A home screen that wires four tiles to actions once onCreate has inflated the layout. The
 * photo-grid tile starts MRAE_CollageMainActivity. On API 19 and up, the scrapbook and mirror
 * tiles first check storage and camera permissions and open an in-activity gallery fragment only
 * when all of them are already granted. Each check requests the missing permissions under its own
 * code: 33 for scrapbook and 55 for mirror. The two gallery setups differ only in the flags passed
 * to showGalleryFragment.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_activities.MRAE_CollageMainActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.GalleryFragment3;
import unnamed.GalleryHelper;
import androidx.core.app.ActivityCompat;

public class Collage_HomeActivity extends AppCompatActivity {

  /**
   * Request code sent with the mirror tile's permission request; scrapbookRequestCode below plays
   * the same role for the scrapbook tile.
   */
  public  int mirrorRequestCode = 55;
  public  int scrapbookRequestCode = 33;
  public LinearLayout scrapbookView;


  public LinearLayout mirrorLayout;
  public RelativeLayout photoGridLayout;
  public RelativeLayout colorSplashLayout;
  public GalleryFragment3 galleryFragment;

  /**
   * Static wrappers used by the click listeners; each forwards to the matching instance check and
   * returns its result.
   */
  public static boolean ensureScrapbookPermissions(Collage_HomeActivity homeActivity) {
    return homeActivity.checkScrapbookPermissions();
  }

  public static boolean ensureMirrorPermissions(Collage_HomeActivity homeActivity) {
    return homeActivity.checkMirrorPermissions();
  }

  /**
   * checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so any non-zero
   * result adds that name, in the order read, write, camera. With all three granted it returns
   * true and requests nothing. Otherwise it asks for only the missing ones under mirrorRequestCode
   * and returns false, so that tap does not open the gallery.
   */
  public final boolean checkMirrorPermissions() {
    int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    int read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
    int write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    List<String> listPermissionsNeeded = new ArrayList<>();

    if (read != 0) {
      listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (write != 0) {
      listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    if (camera != 0) {
      listPermissionsNeeded.add("android.permission.CAMERA");
    }
    if (listPermissionsNeeded.isEmpty()) {
      return true;
    }
    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), this.mirrorRequestCode);
    return false;
  }

  /**
   * Same check as checkMirrorPermissions, but any request goes out under scrapbookRequestCode
   * (33), keeping it distinct from a mirror request.
   */
  public final boolean checkScrapbookPermissions() {
    int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    int read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
    int write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    List<String> listPermissionsNeeded = new ArrayList<>();

    if (read != 0) {
      listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (write != 0) {
      listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    if (camera != 0) {
      listPermissionsNeeded.add("android.permission.CAMERA");
    }
    if (listPermissionsNeeded.isEmpty()) {
      return true;
    }
    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), this.scrapbookRequestCode);
    return false;
  }

  /**
   * Must run after setContentView: findViewById returns null before a layout is set, and the
   * setOnClickListener calls below would then throw.
   */
  public final void initViews() {
    photoGridLayout = findViewById(R.id.rlPhotoGrid);
    scrapbookView = findViewById(R.id.llScrapbook);
    mirrorLayout = findViewById(R.id.ll_mirror);
    colorSplashLayout =  findViewById(R.id.rlColorSplash);

    photoGridLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

          // Started without a "status" extra, so MRAE_CollageMainActivity reads the default 0,
          // which matches none of its branches.
          Intent intent = new Intent(Collage_HomeActivity.this, MRAE_CollageMainActivity.class);
          startActivity(intent);
      }
    });
    scrapbookView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Below API 19 the permission check is skipped and the gallery opens at once; from 19 up
        // it opens only when ensureScrapbookPermissions reports every permission granted.
        if (Build.VERSION.SDK_INT < 19 || Collage_HomeActivity.ensureScrapbookPermissions(Collage_HomeActivity.this)) {
          // Gives multi-select off, album selection on and limit notification off; openScrapbook
          // adds camera purpose off.
          Collage_HomeActivity.this.openScrapbook(false, true, false);
        }
      }
    });
    mirrorLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (Build.VERSION.SDK_INT < 19 || Collage_HomeActivity.ensureMirrorPermissions(Collage_HomeActivity.this)) {
          // Mirror mode opens the gallery with multi-selection, album selection
          // and camera purpose on, the limit label off.
          Collage_HomeActivity.this.showGalleryFragment(true, true, false, true);
        }
      }
    });
    colorSplashLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    });
  }

  /**
   * Forwards with camera purpose fixed at false; z goes to multi-select, z2 to album selection
   * mode and replaceCurrent to the limit notification.
   */
  public void openScrapbook(boolean z, boolean z2, boolean replaceCurrent) {
    showGalleryFragment(z, z2, replaceCurrent, false);
  }

  /**
   * Judged by the setters they reach, chooseMultipleImages controls album selection mode,
   * useTopContainer controls the limit notification and useCameraOnly controls camera purpose.
   */
  public void showGalleryFragment(boolean multiSelection, boolean chooseMultipleImages, boolean useTopContainer, boolean useCameraOnly) {

    // A fragment is added on every call without first looking for one already in the container,
    // and the returned one is kept in galleryFragment.
    galleryFragment = GalleryHelper.addGalleryFragment(this, R.id.gallery_fragment_container, null, true, null);

    galleryFragment.setMultiSelect(multiSelection);
    galleryFragment.setCameraPurpose(useCameraOnly);
    galleryFragment.setAlbumSelectionMode(chooseMultipleImages);
    galleryFragment.setShowLimitNotification(useTopContainer);
    // Only when album selection is off is the selection mode forced to DEFAULT_SELECTION_MODE;
    // with it on, this method sets no selection mode.
    if (!chooseMultipleImages) {
      galleryFragment.setSelectionMode(GalleryFragment3.DEFAULT_SELECTION_MODE);
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mphh_activity_home);
    // initViews needs the views from this layout, so it must follow setContentView.
    initViews();


  }
}
