/*
 * Home screen that shows a banner, preloads an interstitial and routes taps from its views by id
 * in onClick. Tapping the color or shape view disables that view and waits for the interstitial to
 * close. It then records the mode in the static selectedMode and calls checkPermissionsAndOpen,
 * which either opens the photo list or first requests storage permissions. The tutorial view opens
 * the intro slider after the ad, while share and rate start outside intents. onResume enables both
 * mode views again, and onRequestPermissionsResult asks for write access again after a denial but
 * does not open the photo list.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity.ColorSplash_AllPhotosActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.AdManager;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class ColorSplash_HomeActivity extends AppCompatActivity {
    /**
     * Static, so the value outlives this activity. It stays empty until a color or shape tap, then
     * holds "splash" or "shape" once the ad has closed.
     */
    public static String selectedMode = "";
    /** Cleared by the shape editor when it accepts a result; nothing sets a path into it. */
    public static String savedImagePath = "";
    public String logTag = "Permission";
    public RelativeLayout splashButton;
    public RelativeLayout shapeButton;

    /**
     * Both storage permissions, which checkPermissionsAndOpen requests together when either one is
     * missing.
     */
    public static String[] storagePermissions =  {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public ColorSplash_HomeActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_colorsplash_activity_home);
        // The interstitial is loaded here, before any tap can reach the showInterstitial calls in
        // onClick.
        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.llBanner));

        splashButton = (RelativeLayout) findViewById(R.id.viewColor);
        shapeButton = (RelativeLayout) findViewById(R.id.viewShape);

        // On first open only write access is checked, under request code 1, and the returned
        // boolean is not used.
        this.hasStoragePermission();
    }

    /**
     * Each nested test rules out one id; a handled id runs its branch and returns. The rate action
     * at the bottom runs only when the id is R.id.llRate, and an id matching none of the five does
     * nothing.
     */
    public void onClick(final View v) {
        int id = v.getId();
        if (id != R.id.llRate) {
            if (id != R.id.llShare) {
                if (id != R.id.llTutorial) {
                    if (id != R.id.viewColor) {
                        if (id != R.id.viewShape) {
                            return;
                        }
                        // Disabled before the ad so a second tap cannot start another ad and
                        // permission flow; onResume enables it again.
                        ColorSplash_HomeActivity.this.shapeButton.setEnabled(false);
                        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                selectedMode = "shape";
                                // Request id 3 is the one value for which checkPermissionsAndOpen
                                // opens the photo list when both permissions are already granted.
                                checkPermissionsAndOpen(ColorSplash_HomeActivity.this, 3);
                            }
                        });
                        return;
                    }
                    ColorSplash_HomeActivity.this.splashButton.setEnabled(false);
                    AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            selectedMode = "splash";
                            checkPermissionsAndOpen(ColorSplash_HomeActivity.this, 3);
                        }
                    });
                    return;
                }
                AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(ColorSplash_HomeActivity.this, ColorSplash_IntroSliderActivity.class));
                    }
                });
                return;
            }
            String strAppName = getString(R.string.share_msg);
            // The package name becomes the id parameter of the store link in the shared text.
            String strAppLink = getPackageName();
            Intent shareTag = new Intent(Intent.ACTION_SEND);
            shareTag.setType("text/plain");
            shareTag.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            shareTag.putExtra(Intent.EXTRA_TEXT, strAppName + " https://play.google.com/store/apps/details?id=" + strAppLink);
            startActivity(Intent.createChooser(shareTag, getResources().getString(R.string.share_using)));
            return;
        }
        // The market: scheme needs a store app that can handle it; without one nothing opens and
        // the miss is only logged.
        String strAppLink2 = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + strAppLink2)));
        } catch (ActivityNotFoundException e) {
            Log.v(this.logTag, "No store app found");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables again the two mode views that onClick disabled, for example on returning from
        // the photo list.
        ColorSplash_HomeActivity.this.splashButton.setEnabled(true);
        ColorSplash_HomeActivity.this.shapeButton.setEnabled(true);
    }

    public void openAllPhotos() {
        ColorSplash_AllPhotosActivity.launch(this);
    }

    /**
     * Below API 23 permissions are granted at install time, so the list opens at once. Otherwise
     * both permissions are checked, where 0 is PERMISSION_GRANTED. With both granted the list
     * opens only for requestId 3. With either missing, both are requested under requestId, and the
     * answer arrives in onRequestPermissionsResult.
     */
    public void checkPermissionsAndOpen(Activity activity, int requestId) {
        if (Build.VERSION.SDK_INT < 23) {
            openAllPhotos();
            return;
        }
        int writePermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        if (writePermission == 0 && readPermission == 0) {
            if (requestId == 3) {
                openAllPhotos();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, requestId);
    }

    @SuppressLint("WrongConstant")
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                Log.v(this.logTag, "Permission is granted");
                return true;
            }
            Log.v(this.logTag, "Permission is revoked");
            String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(this, permission, 1);
            return false;
        }
        Log.v(this.logTag, "Permission is granted");
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or empty result of any request other than request 1, including the requestId 3
        // request, asks once more for write access only. A denial of request 1 is not asked again.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            if (requestCode == 1) {
                return;
            }
            String[] stringPermission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(ColorSplash_HomeActivity.this, stringPermission, 1);
            return;
        }
        // Reached only on a grant; it logs the first permission and its result code and opens
        // nothing.
        Log.v(this.logTag, "Permission: " + permissions[0] + "was " + grantResults[0]);
    }
}
