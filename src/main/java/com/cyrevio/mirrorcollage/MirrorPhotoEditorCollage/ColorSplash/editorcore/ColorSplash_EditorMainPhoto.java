/*
 * Activity hosting the colour-splash editor for a single photo. onCreate picks the image source
 * from intent extras: a new picture path, a collage hand-off, or the last remembered path. It
 * decodes and scales the image to maxSide, records it in EditorState and shows it in the touch
 * image view. A ColorSplashFragment in the controls container drives the editing modules and calls
 * back through the EditorHost methods. The toolbar tag ("back" or "close") and the first menu
 * item's title ("done" or save) decide whether back and save act on an open module or on the whole
 * image. Both paths end either by returning to the caller (collage) or by opening the save/share
 * screen.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editorcore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.activity.ColorSplash_SaveShareImageActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;

import unnamed.ColorModule;
import unnamed.ColorSplashFragment;
import androidx.core.content.ContextCompat;
import unnamed.EditorHost;
import unnamed.EditorState;
import unnamed.LifecycleListener;
import unnamed.SessionManager;
import unnamed.SessionState;

public class ColorSplash_EditorMainPhoto extends AppCompatActivity implements EditorHost {

    /**
     * Receives this activity's onResume when it is non-null. Nothing in this class assigns it, so
     * it stays null unless set through the public field.
     */
    public LifecycleListener lifecycleListener = null;
    /**
     * Gives the anonymous dialog listeners a reference to the activity, because inside them "this"
     * is the listener.
     */
    public ColorSplash_EditorMainPhoto activity = this;
    public ColorSplashFragment editorManager;
    public ColorSplash_ImageViewTouch imageView;
    public View controlLine;
    public ProgressBar progressBar;
    public Bitmap bitmap;
    public Toolbar toolbar;
    /**
     * Longest-side bound in pixels used for decoding and scaling. It is static, so once lowered to
     * 816 for one package name it stays 816 for the rest of the process.
     */
    public static int maxSide = 1200;
    public Menu optionsMenu;
    public File pictureFile, workFile;
    public AlertDialog saveDialog;
    /**
     * True when confirmModuleSave was given a module. dismissModule detaches only in that case,
     * and saving through the "done" menu item clears it.
     */
    public boolean moduleAttached = false;

    /**
     * Clears the colour sources kept from an earlier photo before opening the editor, then
     * finishes the caller so back does not return to it.
     */
    public static void startWithPicture(Activity activity, String path) {
        SessionState.savedBitmap = null;
        SessionState.sharedBitmap = null;
        Intent intent = new Intent(activity, ColorSplash_EditorMainPhoto.class);
        intent.putExtra("arg_picture_path", path);
        // isCamera reads this extra, so editors started here always report false.
        intent.putExtra("arg_is_camera", false);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        Log.d("rrrrrrrrrrrrrr", "ooooooooooooo");
        // The hardware back key follows the same tag-based routing as the toolbar arrow, so a
        // dialog can appear instead of leaving at once.
        onToolbarBackClicked();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_colorsplash_editor_main_photo);
        imageView = (ColorSplash_ImageViewTouch) findViewById(R.id.imageViewCenter);

        String actualPackageName = getPackageName();
        // Checked before any decoding below, so images for that package are decoded and scaled
        // with the smaller bound.
        if ("photosolutions.dispersion.pixel.effect".equals(actualPackageName)) {
            maxSide = 816;
        }
        // Clears any preview left from an earlier session before a new bitmap is set.
        EditorState.setPreviewBitmap(null);
        controlLine = findViewById(R.id.control_line);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_edit);
        toolbar = (Toolbar) findViewById(R.id.postToolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.arrow_back_black_24));
        // The "back" tag selects the leave-editor branch in onToolbarBackClicked. The "close" tag
        // selects the module-confirmation branch.
        toolbar.setTag("back");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onToolbarBackClicked();
            }
        });

        String picturePath = getIntent().getStringExtra("arg_picture_path");

        // A new path gets a fresh work file. Without a path, the work file recorded by an earlier
        // session is reused.
        if (picturePath != null) {
            File filename = SessionState.createWorkFile(this);
            workFile = filename;
            EditorState.currentFile = filename;
        } else {
            workFile = EditorState.currentFile;
        }

        // Must exist before showDefaultControls, which places it in the controls container.
        editorManager = ColorSplashFragment.newInstance2(this);

        if (getIntent().getBooleanExtra("from_collage", false))
        {
            editorManager.setCameraEnabled(true);
        }
        else
        {
            editorManager.setCameraEnabled(false);
        }

        // Both replace transactions are scheduled before the bitmap is loaded, so the controls
        // appear even when a branch below returns early.
        showDefaultControls();

        Bitmap loadedBitmap;
        // Branch order matters: the collage hand-off wins over a picture path, and the path branch
        // runs only when the file actually decodes.
        if (getIntent().getBooleanExtra("from_collage", false)) {
            pictureFile = SessionState.createPictureFile();
            loadedBitmap = EditorState.loadSavedBitmap(this);
        } else if (picturePath != null && BitmapFactory.decodeFile(picturePath) != null) {
            // Clears both stored bitmaps so a decode failure below cannot leave the previous photo
            // in place.
            EditorState.setCollageBitmap(this, null);
            EditorState.setOriginalBitmap(this, null);
            pictureFile = new File(picturePath);
            EditorState.lastPicturePath = picturePath;
            SessionManager.rememberPicturePath(this, picturePath);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Decodes a sampled-down bitmap bounded by maxSide, then rotates it by the file's EXIF
            // orientation. A null result falls through to the plain decode below.
            bitmap = SessionState.decodeSampled(pictureFile, maxSide, maxSide);
            Bitmap rotatedBmp = SessionState.rotateByExif(bitmap, picturePath);

            if (rotatedBmp != null) {
                Bitmap collageBmp = SessionState.scaleBitmap(rotatedBmp, maxSide, true);
                EditorState.setCollageBitmap(this, collageBmp);
                EditorState.setOriginalBitmap(this, collageBmp);
                setEditBitmap(collageBmp);
                // Returns early because setEditBitmap has already run for the rotated image.
                return;
            }

            // Fallback: decodes the full file without rotation, then scales it to maxSide.
            loadedBitmap = BitmapFactory.decodeFile(picturePath);
            loadedBitmap = SessionState.scaleBitmap(loadedBitmap, maxSide, true);
            EditorState.setCollageBitmap(this, loadedBitmap);
            EditorState.setOriginalBitmap(this, loadedBitmap);
        } else if (getIntent().getBooleanExtra("contain_frame", false)) {
            // The frame, sticker and default branches all reload from the last remembered path.
            // When there is none, onCreate ends with the image view left empty.
            if (EditorState.lastPicturePath == null) {
                return;
            }
            pictureFile = new File(EditorState.lastPicturePath);
            loadedBitmap = EditorState.loadBitmapFromFile(this);
        } else if (getIntent().getBooleanExtra("contain_sticker", false)) {
            if (EditorState.lastPicturePath == null) {
                return;
            }
            pictureFile = new File(EditorState.lastPicturePath);
            loadedBitmap = EditorState.loadBitmapFromFile(this);
        } else {
            if (EditorState.lastPicturePath == null) {
                return;
            }
            pictureFile = new File(EditorState.lastPicturePath);
            loadedBitmap = EditorState.loadBitmapFromFile(this);
        }
        // setEditBitmap ignores a null bitmap, so a failed load leaves the view blank rather than
        // crashing.
        setEditBitmap(loadedBitmap);
    }

    /**
     * Skips null or recycled input. The bitmap goes through SessionState.scaleBitmap with maxSide
     * again, so every source branch is scaled the same way before it is shown and stored as the
     * preview.
     */
    public final void setEditBitmap(Bitmap bmp) { if (bmp != null && !bmp.isRecycled()) { boolean isCameraMode = getIntent().getBooleanExtra("arg_is_camera", false); bitmap = SessionState.scaleBitmap(bmp, maxSide, true); imageView.setImageBitmap(bitmap); EditorState.setPreviewBitmap(bitmap); } }
    /**
     * Puts the first menu item back to the save title with no icon and the toolbar back to the
     * arrow with the "back" tag, which ends "done" mode for isDoneMode and onOptionsItemSelected.
     * Before the menu is created it does nothing.
     */
    public void restoreToolbarState() { if (optionsMenu != null) { optionsMenu.getItem(0).setIcon(null); optionsMenu.getItem(0).setTitle(R.string.text_action_save); toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.arrow_back_black_24)); toolbar.setTag("back"); } }
    @SuppressLint("WrongConstant")
    public void showDefaultControls() { showControlsFragment(editorManager); controlLine.setVisibility(View.GONE); showPreviewFragment(new Fragment()); }
    /**
     * commit only schedules the replace, so the new fragment's views are not available right after
     * this call.
     */
    public void showControlsFragment(Fragment fragment) { FragmentTransaction transaction = getSupportFragmentManager().beginTransaction(); transaction.replace(R.id.controls_container, fragment); transaction.commit(); }
    public void showPreviewFragment(Fragment fragment) { FragmentTransaction transaction = getSupportFragmentManager().beginTransaction(); transaction.replace(R.id.preview_container, fragment); transaction.commit(); }

    /**
     * Detaches only when confirmModuleSave was last called with a module. It does nothing when the
     * confirmation came from the toolbar close button (module null).
     */
    public void dismissModule() {
        if (moduleAttached) {
            ColorModule currentModule = editorManager.getCurrentModule();
            if (currentModule != null) {
                currentModule.detach(activity);
            }
        }
    }

    @Override
    public void confirmModuleSave(final ColorModule module) {
        if (module != null) {
            moduleAttached = true;
        } else {
            moduleAttached = false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.text_save_image_question_from_module)).setCancelable(true).setPositiveButton(getResources().getString(R.string.answer_yes), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int id) {
                ColorModule currentModule = editorManager.getCurrentModule();
                if (currentModule != null) {
                    if (null != module) {
                        editorManager.currentModule = module;
                    }
                    currentModule.save(activity);
                    restoreToolbarState();
                    showDefaultControls();
                }
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            // Cancel leaves the module open and the toolbar unchanged.
            @Override public void onClick(DialogInterface dialog, int id) {
            }
        }).setNeutralButton(getResources().getString(R.string.answer_no), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface arg0, int arg1) {
                ColorModule currentModule = editorManager.getCurrentModule();
                if (currentModule != null) {
                    if (null != module) {
                        editorManager.currentModule = module;
                    }
                    currentModule.discard(activity);
                    restoreToolbarState();
                    showDefaultControls();
                    if (null != module) {
                        // After a discard, detaches the module only when one was passed in.
                        dismissModule();
                    }
                }
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post, menu);
        optionsMenu = menu;
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // A "done" title means a module is open: the post item saves that module and returns to
        // the default controls. Otherwise the post item saves the whole image.
        if ("done".equals(item.getTitle())) {
            if (item.getItemId() == R.id.action_post) {
                ColorModule currentModule = editorManager.getCurrentModule();
                if (currentModule != null) {
                    moduleAttached = false;
                    currentModule.save(this);
                    restoreToolbarState();
                    showDefaultControls();
                }
            }
            return true;
        }
        if (item.getItemId() == R.id.action_post) {
            onSaveRequested();
            return true;
        }
        // Every other item is also reported as handled.
        return true;
    }

    public void onToolbarBackClicked() {
        if ("back".equals(toolbar.getTag())) {
            // Collage hand-offs return straight to the caller. Standalone editing first asks
            // whether to save.
            if (getIntent().getBooleanExtra("from_collage", false)) {
                backToCaller();
            } else {
                showSaveConfirmDialog();
            }
        } else if ("close".equals(toolbar.getTag())) {
            // With the "close" tag a module is open, so its save-or-discard prompt is shown
            // instead of leaving.
            confirmModuleSave(null);
        }
    }

    /**
     * Yes goes to onSaveRequested, No leaves without saving, and Cancel stays. The dialog is kept
     * in saveDialog.
     */
    public final void showSaveConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.text_save_image_question)).setCancelable(true).setPositiveButton(getResources().getString(R.string.answer_yes), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int id) {
                onSaveRequested();
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int id) {
            }
        }).setNeutralButton(getResources().getString(R.string.answer_no), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface arg0, int arg1) {
                callSuperBackPressed(ColorSplash_EditorMainPhoto.this);
            }
        });
        saveDialog = builder.create();
        saveDialog.show();
    }

    /**
     * Static route to backToCaller for code that holds only an activity reference.
     */
    public static void callSuperBackPressed(ColorSplash_EditorMainPhoto activity) { activity.backToCaller(); }

    /**
     * Calls the framework's onBackPressed directly, skipping this class's override, which would
     * route back to the dialogs.
     */
    public final void backToCaller() { super.onBackPressed(); }

    @Override
    public void onResume() {
        super.onResume();
        String actualPackageName = getPackageName();
        // Repeats the package check on every resume, setting the bound again before any later
        // decoding.
        if ("photosolutions.dispersion.pixel.effect".equals(actualPackageName)) {
            maxSide = 816;
        }
        if (null != lifecycleListener) {
            lifecycleListener.onResume();
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void showControlLine() {
        controlLine.setVisibility(View.VISIBLE);
    }

    public void onSaveRequested() {
        // In collage mode saving means returning to the caller. Otherwise the save/share screen
        // opens and this editor finishes. If starting that screen throws, the trace is printed and
        // the editor stays open.
        if (getIntent().getBooleanExtra("from_collage", false)) {
            backToCaller();
        } else {
            try {
                Intent intent = new Intent(this, ColorSplash_SaveShareImageActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override public ColorSplash_ImageViewTouch getImageView() { return imageView; }
    @Override public boolean isCamera() { return getIntent().getBooleanExtra("arg_is_camera", false); }
    /**
     * False until the options menu exists, then true only while the first item's title is "done".
     */
    @Override public boolean isDoneMode() { return optionsMenu != null && "done".equals(optionsMenu.getItem(0).getTitle()); }
}
