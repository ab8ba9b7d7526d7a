/*
 * A collage entry screen that picks a gallery setup from the integer "status" intent extra. On API
 * 19 and up, statuses 1, 2 and 3 each first check read, write and camera permissions and request
 * any missing ones under their own request code. The gallery fragment opens only when all three
 * are granted. Any other value, including the default 0, shows nothing. The chosen flags reach
 * showGalleryFragment, which reuses a gallery fragment already in the container or adds one, then
 * applies them.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_activities;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.GalleryFragment3;
import unnamed.GalleryHelper;
import androidx.core.app.ActivityCompat;

public class MRAE_CollageMainActivity extends AppCompatActivity {

   /**
    * Request codes by status: 1 uses firstRequestCode (11), 2 uses thirdRequestCode (33) and 3
    * uses secondRequestCode (55); 33 and 55 are the same numbers Collage_HomeActivity uses for
    * scrapbook and mirror.
    */
   public   int firstRequestCode = 11;
   public   int secondRequestCode = 55;
   public   int thirdRequestCode = 33;

  public GalleryFragment3 galleryFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mphh_activity_collage_main);

    // A missing extra reads as 0, which matches none of the branches below and leaves the layout
    // without a gallery.
    int status = getIntent().getIntExtra("status", 0);

      // The three status tests are separate ifs, but one int can equal only one of 1, 2 or 3, so
      // at most one branch runs.
      if (status == 1) {
        if (Build.VERSION.SDK_INT < 19 || checkStatusOnePermissions()) {
          // Status 1 turns every flag off, so showGalleryFragment also forces
          // DEFAULT_SELECTION_MODE.
          showGallery(false, false, false);
        }
      }

      if (status == 2) {

          if (Build.VERSION.SDK_INT < 19 || checkStatusTwoPermissions()) {
            // Status 2 differs from status 1 only in having album selection mode on, so no
            // selection mode is forced.
            showGallery(false, true, false);
          }
        }

    if (status == 3) {
      if (Build.VERSION.SDK_INT < 19 || checkStatusThreePermissions()) {
        // Status 3 turns on camera purpose, multi-selection and album selection; the limit label stays off.
        showGalleryFragment(true, true, false, true);
      }
    }

  }

  /**
   * Returns true only when all three permissions report 0 (granted). Otherwise it requests just
   * the missing ones, in read, write, camera order, under firstRequestCode, and returns false, so
   * this onCreate shows no gallery.
   */
  public final boolean checkStatusOnePermissions() {
    int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    int sdRead = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
    int sdWrite = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    List<String> listPermissionsNeeded = new ArrayList<>();

    if (sdRead != 0) {
      listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (sdWrite != 0) {
      listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    if (camera != 0) {
      listPermissionsNeeded.add("android.permission.CAMERA");
    }
    if (listPermissionsNeeded.isEmpty()) {
      return true;
    }
    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), this.firstRequestCode);
    return false;
  }

  /**
   * Same check as checkStatusOnePermissions, but requests go out under thirdRequestCode (33).
   */
  public final boolean checkStatusTwoPermissions() {
    int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    int sdRead = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
    int sdWrite = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    List<String> listPermissionsNeeded = new ArrayList<>();

    if (sdRead != 0) {
      listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (sdWrite != 0) {
      listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    if (camera != 0) {
      listPermissionsNeeded.add("android.permission.CAMERA");
    }
    if (listPermissionsNeeded.isEmpty()) {
      return true;
    }
    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), this.thirdRequestCode);
    return false;
  }

  /**
   * Same check again, with requests sent under secondRequestCode (55).
   */
  public final boolean checkStatusThreePermissions() {
    int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    int sdRead = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
    int sdWrite = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    List<String> listPermissionsNeeded = new ArrayList<>();

    if (sdRead != 0) {
      listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (sdWrite != 0) {
      listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    if (camera != 0) {
      listPermissionsNeeded.add("android.permission.CAMERA");
    }
    if (listPermissionsNeeded.isEmpty()) {
      return true;
    }
    ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), this.secondRequestCode);
    return false;
  }


  /**
   * Forwards with forCameraPurpose fixed at false; z maps to multi-select, z2 to album selection
   * mode and z5 to the limit notification.
   */
  public void showGallery(boolean z, boolean z2, boolean z5) {
    showGalleryFragment(z, z2, z5, false);
  }

  public void showGalleryFragment(boolean multiSelectionOn, boolean albumSelectionMode, boolean showLimitNotification, boolean forCameraPurpose) {
    // A gallery fragment already in the container (restored after recreation) is reused; otherwise one is added.
    Object existing = getSupportFragmentManager().findFragmentById(R.id.gallery_fragment_container);
    if (existing instanceof GalleryFragment3) {
      galleryFragment = (GalleryFragment3) existing;
    } else {
      // In either branch galleryFragment ends up referring to the fragment that the setters below
      // configure.
      galleryFragment = GalleryHelper.addGalleryFragment(this, R.id.gallery_fragment_container, null, true, null);
    }
    this.galleryFragment.setMultiSelect(multiSelectionOn);
    this.galleryFragment.setCameraPurpose(forCameraPurpose);
    this.galleryFragment.setAlbumSelectionMode(albumSelectionMode);
    this.galleryFragment.setShowLimitNotification(showLimitNotification);
    // With album selection off the selection mode is forced to DEFAULT_SELECTION_MODE; with it on,
    // this method sets no selection mode.
    if (!albumSelectionMode) {
      this.galleryFragment.setSelectionMode(GalleryFragment3.DEFAULT_SELECTION_MODE);
    }
  }
}
