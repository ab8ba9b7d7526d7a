/*
 * Shows the finished picture and offers ways to save and share it. onCreate takes the bitmap from
 * EditorState, writes a private JPEG copy whose path goes in savedImagePath, then calls
 * saveToDevice. On success saveToDevice stores a public copy, has it media-scanned and points
 * savedImagePath at that copy. The external share targets send savedImagePath through a
 * FileProvider content URI. shareImage lazily writes a second, scaled copy to shareImagePath and
 * hands it to SaveImageTask2. The saveView and shareView panels slide in and out from the layout's
 * click handlers, and all state sits in public fields shared by these methods and the task
 * callback.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import unnamed.AdManager;
import unnamed.ApiEndpoints;
import androidx.core.content.ContextCompat;
import unnamed.EditorState;
import unnamed.OnSaveProgressListener;
import unnamed.SaveImageTask2;
import unnamed.SessionManager;
import unnamed.SessionState;
import unnamed.StringUtils;

public class ColorSplash_SaveShareImageActivity extends AppCompatActivity {

    public boolean isSaved = false;

    /**
     * Path of the file that the share intents attach. It starts as the private copy from onCreate
     * and is replaced by the public file once saveToDevice succeeds.
     */
    public String savedImagePath;
    public Bitmap bitmap;
    public ImageView shareImageView;
    public ProgressDialog progressDialog;
    public boolean isProcessed = false;
    public boolean isGalleryReady = false;
    /**
     * -1 means no result yet. The SaveImageTask2 callback stores its returned value here: clickX
     * for the private mode and clickY for the gallery mode.
     */
    public int clickX = -1;
    public int clickY = -1;
    public View shareView, saveView;
    /**
     * Height of the scaled share image, which is passed to SaveImageTask2. It stays 816 when there
     * is no bitmap to scale.
     */
    public int imageHeight = 816;
    /**
     * Empty means the scaled copy has not been written yet; shareImage checks this so the copy is
     * written only once.
     */
    public String shareImagePath = "";

    /**
     * Writes a scaled JPEG at quality 80 to share_image_photo_solutions.jpg in the app's private
     * files directory. Mode 0 is MODE_PRIVATE, which replaces any earlier file. With a null bitmap
     * the file is still created but left empty.
     */
    public final void writeShareImage()
    {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = openFileOutput("share_image_photo_solutions.jpg", 0);
            if (this.bitmap != null) {
                Bitmap scaledBitmap = SessionState.scaleBitmap(this.bitmap, 816.0f, true);                this.imageHeight = scaledBitmap.getHeight();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);

            }
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // The path is set after the try whatever happened inside it, so later shareImage calls do
        // not write the file again.
        this.shareImagePath = getFilesDir() + "/share_image_photo_solutions.jpg";

    }
    /**
     * i selects the mode: 1 is the gallery, and any other value is private saving. If a mode
     * already has a result from the task, no new task runs. Otherwise a progress dialog is shown
     * and SaveImageTask2 runs with the scaled file, the mode and the height.
     */
    public final void shareImage(int i) {
        if ("".equals(this.shareImagePath)) {
            writeShareImage();
        }
        if (i == 1 && this.isGalleryReady && this.clickY != -1) {
            // already shared to the gallery, nothing left to do
        } else if (i != 1 && this.isProcessed && this.clickX != -1) {
            SessionManager.getUserProfile(this);
            int[] location = new int[2];
            this.saveView.getLocationOnScreen(location);
            location[0] = location[0] + (this.saveView.getWidth() / 2);
        } else {
            // The dialog is neither indeterminate nor cancelable, and it is passed to the task
            // along with this activity.
            this.progressDialog = ProgressDialog.show(this, getString(R.string.text_saving), getString(R.string.text_wait), false, false);
            new SaveImageTask2(new OnSaveProgressListener() {
                @Override
                public void onComplete(int i, int value) {
                    if (i == 1) {
                        ColorSplash_SaveShareImageActivity.this.isGalleryReady = true;
                        ColorSplash_SaveShareImageActivity.this.clickY = value;
                        return;
                    }
                    ColorSplash_SaveShareImageActivity.this.isProcessed = true;
                    SessionManager.getUserProfile(ColorSplash_SaveShareImageActivity.this);
                    ColorSplash_SaveShareImageActivity.this.clickX = value;
                    int[] location = new int[2];
                    ColorSplash_SaveShareImageActivity.this.saveView.getLocationOnScreen(location);
                    location[0] = location[0] + (ColorSplash_SaveShareImageActivity.this.saveView.getWidth() / 2);
                }
            }, this.shareImagePath, i, this.imageHeight, this.progressDialog, this).execute(new String[]{""});
        }
    }
    /**
     * Looks for an image/jpeg ACTION_SEND handler whose lowercased package or activity name
     * contains str; for example, "face" matches any package name holding those four letters. With
     * no handlers nothing happens, and with no match a toast is shown and nothing starts.
     */
    @SuppressLint({"WrongConstant"})
    public final void shareToApp(String str) {

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/jpeg");
        List queryIntentActivities = getPackageManager().queryIntentActivities(intent, 0);
        if (!queryIntentActivities.isEmpty()) {
            Iterator it = queryIntentActivities.iterator();
            ResolveInfo resolveInfo = null;
            boolean found = false;
            while (true) {
                if (!it.hasNext()) break;
                resolveInfo = (ResolveInfo) it.next();
                if (resolveInfo.activityInfo.packageName.toLowerCase().contains(str) || resolveInfo.activityInfo.name.toLowerCase().contains(str)) {
                    found = true;
                    break;
                }
            }
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.text_created));
            intent.putExtra("android.intent.extra.TEXT", getResources().getText(R.string.image_share_body_text) + "\n" + ApiEndpoints.playStoreUrl + getPackageName());
            // The authority is the package name plus .provider, which must match the app's
            // declared FileProvider. The file at savedImagePath must also lie in a path that
            // provider exposes, or getUriForFile throws.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.savedImagePath)));
            // The receiving app needs the read grant to open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // resolveInfo holds the matching entry here only when found is true; otherwise it is
            // the last entry, and the return below skips the send.
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (!found) {
                Toast.makeText(this, getString(R.string.no_facebook_app), Toast.LENGTH_SHORT).show();
                return;
            }
            // The chooser wraps an intent that is already limited to one package.
            startActivity(Intent.createChooser(intent, getString(R.string.text_select)));
        }
    }




    @Override
    @SuppressLint("WrongThread")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.mphh_colorsplash_save_share_image_activity);

        saveView = findViewById(R.id.saveView);
        shareView = findViewById(R.id.shareView);

        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.linearAds));


        // The picture comes from EditorState. When it is null, the steps below still run, writing
        // an empty file and showing no image.
        bitmap = EditorState.getBitmap(this);
        // Reset so that the first shareImage call on this screen writes a fresh scaled copy.
        this.shareImagePath = "";
        FileOutputStream fileOutputStream = null;
        try {
            // Full-size private copy, so savedImagePath can be shared even if saveToDevice cannot
            // write the public file.
            fileOutputStream = openFileOutput("share_image.jpg", 0);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            }
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        savedImagePath = getFilesDir() + "/share_image.jpg";

        new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ARGB_8888;

        shareImageView = findViewById(R.id.share_imageView);
        shareImageView.setImageBitmap(bitmap);

        Toolbar toolbar = (Toolbar) findViewById(R.id.share_toolbar);



        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.arrow_back_black_24));

        // Setting toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("uuuuuuuuuu", "pppppppppp");
                  onBackPressed();


            }

        });

        // Saving runs automatically every time the screen is created, without waiting for a tap.
        saveToDevice();
    }


    @SuppressLint({"WrongConstant"})
    public void saveToDevice() {
        // isSaved guards against duplicate files for one session. It is set only when saveBitmap
        // wrote the file, so a failed write can be tried again.
        if (isSaved) {
            Toast.makeText(this, getString(R.string.saved_image_message_already), Toast.LENGTH_LONG).show();
            return;
        }

        File saved_file = null;
        new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (bitmap != null) {
            // If the bitmap is null or createOutputFile returns null, saved_file stays null and
            // the method ends with no message.
            saved_file = SessionState.createOutputFile(this);
            if (saved_file != null) {
                isSaved = SessionState.saveBitmap(bitmap, saved_file);
                if (!isSaved) {
                    Toast.makeText(this, getString(R.string.save_failed), Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (saved_file != null) {
            // Scanning makes the new file appear in gallery apps; the completion callback does
            // nothing.
            MediaScannerConnection.scanFile(
                    ColorSplash_SaveShareImageActivity.this,
                    new String[]{saved_file.getPath()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // From here on, sharing attaches the public copy instead of the private one.
            savedImagePath = saved_file.getAbsolutePath();
            Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_LONG).show();
        }

    }

    @SuppressLint({"WrongConstant"})
    public void onViewClick(View view) {
        // Tapping the background collapses whichever panels are open.
        if (saveView.getVisibility() == View.VISIBLE)
            slideDown(saveView);
        if (shareView.getVisibility() == View.VISIBLE)
            slideDown(shareView);

    }
    @SuppressLint({"WrongConstant"})
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up));

    }
    @SuppressLint({"WrongConstant"})
    public void slideDown(View view) {
        // The view is set GONE right after the animation starts, not when the animation ends.
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down));
        view.setVisibility(View.GONE);
    }
    @SuppressLint({"WrongConstant"})
    public void onSaveClick(View view) {
        if (saveView.getVisibility() == View.VISIBLE) {
            slideDown(saveView);
        } else {
            slideUp(saveView);
        }
    }

    @SuppressLint({"WrongConstant"})
    public void onShareClick(View view) {
        // The save panel is closed first, then the share panel toggles.
        if (saveView.getVisibility() == View.VISIBLE) {
            slideDown(saveView);

        }
        if (shareView.getVisibility() == View.VISIBLE) {
            slideDown(shareView);
        } else {
            slideUp(shareView);
        }
    }
    /**
     * Dispatches by view id. Each id matches at most one branch, so the checks run in sequence
     * without else.
     */
    @SuppressLint({"WrongConstant"})
    public void myClickHandler(View view) {

        // Same steps as saveToDevice, except that savedImagePath keeps its current value after a
        // successful save.
        if (view.getId() == R.id.saveDevice) {
            if (isSaved) {
                Toast.makeText(this, getString(R.string.saved_image_message_already), Toast.LENGTH_LONG).show();
                return;
            }
            File saved_file = null;
            new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ARGB_8888;
            if (bitmap != null) {
                saved_file = SessionState.createOutputFile(this);
                if (saved_file != null) {
                    isSaved = SessionState.saveBitmap(bitmap, saved_file);
                    if (!isSaved) {
                        Toast.makeText(this, getString(R.string.save_failed), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }

            if (saved_file != null) {
                MediaScannerConnection.scanFile(
                        ColorSplash_SaveShareImageActivity.this,
                        new String[]{saved_file.getPath()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_LONG).show();
            }


        }

        // Both of these options do nothing when no user is signed in.
        if (view.getId() == R.id.savePrivately && SessionManager.isLoggedIn(this)) {
            shareImage(0);
        }

        if (view.getId() == R.id.shareGallery && SessionManager.isLoggedIn(this)) {
            shareImage(1);
        }
        if (view.getId() == R.id.instagramShare) {
            // startActivity throws when the fixed package is not installed, and the catch turns
            // that into a toast.
            try {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.image_share_body_text) + "\n" + ApiEndpoints.playStoreUrl + getPackageName());
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(savedImagePath)));

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage("com.instagram.android");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.no_instagram_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (view.getId() == R.id.share_imageView)
            {
            Toast.makeText(this, getString(R.string.saved_image_message), Toast.LENGTH_SHORT).show();
        }

        if (view.getId() == R.id.whatsup_share) {
            try {
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction(Intent.ACTION_SEND);
                intent2.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.image_share_body_text) + "\n" + ApiEndpoints.playStoreUrl + getPackageName());
                intent2.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(savedImagePath)));

                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent2.setPackage("com.whatsapp");
                startActivity(intent2);
            } catch (Exception e2) {
                e2.printStackTrace();
                Toast.makeText(this, getString(R.string.no_whatsapp_app), Toast.LENGTH_SHORT).show();
            }
        }
        if (view.getId() == R.id.facebook_share) {
            // Delegates to shareToApp, which picks the handler whose names contain "face".
            shareToApp("face");
        }

        if (view.getId() == R.id.more) {
            // Builds the content URI for savedImagePath and leaves the rest to
            // StringUtils.shareImageUri.
            StringUtils.shareImageUri(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(savedImagePath)), this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating any items, so the toolbar shows no menu entries.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) item acts like back, and super still runs afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * This and the lifecycle overrides below only forward to the superclass.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
