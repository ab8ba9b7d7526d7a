/*
 * Lets the user pick one image, or takes the image already held in SessionState, opens it in the
 * image editor, and leaves the final Uri in SessionState.sourceUri when the screen closes.
 * onCreate chooses the path: with the PREF_FROM_URI extra it edits the stored Uri at once, and
 * otherwise pickImage opens a chooser. onActivityResult moves through the steps by request code.
 * Code 99 is the picker result, which shows an interstitial and then calls editImage. Code 231 is
 * the editor result, which shows an interstitial and then closes. Every exit goes through
 * onBackPressed, which writes sourceUri, else fallbackUri, else null.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.net.URISyntaxException;

import unnamed.AdManager;
import unnamed.ImageEditorBuilder;
import unnamed.Preferences;
import unnamed.PhotoPrefs;
import unnamed.SessionState;
import unnamed.StorageUtils;
import unnamed.ToastUtils;
import unnamed.UriUtils;

/**
 * Picks or receives one image, runs it through the editor, and hands the resulting Uri back
 * through SessionState when the screen closes.
 */
public class MRAE_SelectionPhotoPlusActivity extends Activity {
    /**
     * Holds the current result: first the picked or starting Uri, then the edited file's Uri once
     * the editor reports a change, and null after a cancel.
     */
    public Uri sourceUri;
    /**
     * Set only when the screen is opened from a Uri, to that same starting Uri, so a cancelled
     * edit still hands the original image back.
     */
    public Uri fallbackUri;
    /**
     * Set from the "PREF_FROM_URI" extra; when true the picker is skipped and the Uri already in
     * SessionState is edited.
     */
    public boolean openedFromUri;

    public final boolean isExternalStorageMounted() {
        String externalStorageState = Environment.getExternalStorageState();
        if ("mounted".equals(externalStorageState)) {
            return true;
        }
        return false;
    }

    public final void pickImage() {
        Intent intent;
        if (PhotoPrefs.isFromGallery()) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        // onActivityResult matches request code 99 to treat the returned data as the picked image.
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture"), 99);
    }

    public final void editImage(Uri uri) {
        // Without the "mounted" state the editor's output directory cannot be used, so the screen
        // closes through onBackPressed, which still publishes whatever Uri is held.
        if (!isExternalStorageMounted()) {
            ToastUtils.showToast(this, "External storage unavailable");
            onBackPressed();
            return;
        }
        File localOutputDirectory = StorageUtils.getOutputDirectory();
        String realPathFromUri = null;
        try {
            // The editor builder takes a file path, not a Uri, so the Uri is resolved first; a
            // null path is still passed on to the builder.
            realPathFromUri = getRealPathFromUri(this, uri);
            ImageEditorBuilder builder = new ImageEditorBuilder(this, realPathFromUri, localOutputDirectory.getAbsolutePath());
            builder.enableCrop();
            builder.enableRotate();
            builder.enableFilter();
            builder.enableSticker();
            builder.enableText();
            builder.enableBrush();
            builder.enableAdjust();
            builder.enableBorder();
            builder.enableFrame();
            builder.setAutoSave(true);
            // onActivityResult checks for request code 231 to handle the editor's result.
            EditImageActivity.F0(this, builder.build(), 231);
        } catch (Exception e) {
            Log.e("Demo App", e.getMessage());
        }
    }

    // Resolves a document, content or file Uri to a path on the file system
    @SuppressLint({"NewApi"})
    public static String getRealPathFromUri(Context context, Uri uri) throws URISyntaxException {
        boolean isKitKat = Build.VERSION.SDK_INT >= 19;
        String selection = null;
        String[] selectionArgs = null;
        // Storage-framework document Uris are mapped first: external-storage ids become a path
        // directly, download ids become a content Uri, and media ids become a collection Uri plus
        // an _id selection.
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (UriUtils.isExternalStorageDocument(uri)) {
                // For a document id like "primary:DCIM/a.jpg", split[1] is "DCIM/a.jpg", and the
                // result is the external storage directory plus "/DCIM/a.jpg"; the volume part
                // before the colon is not used.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (UriUtils.isDownloadsDocument(uri)) {
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue());
            } else if (UriUtils.isMediaDocument(uri)) {
                // A media id like "image:42" gives type "image" and row id "42", which is queried
                // below as _id=? with argument "42" against the image collection.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selectionArgs = new String[]{split[1]};
                selection = "_id=?";
            }
        }
        // Content Uris are looked up in the _data column, and the first row is read; any exception
        // from the query, including a missing column, gives null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = new String[]{"_data"};
            try {
                Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(columnIndexOrThrow);
                }
            } catch (Exception ignored) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 and 0 are RESULT_OK and RESULT_CANCELED; any other result code leaves the screen as
        // it is.
        if (resultCode == -1) {
            if (requestCode != 99) {
                if (requestCode != 100) {
                    if (requestCode != 231) {
                        return;
                    }
                } else if (intent != null) {
                    sourceUri = (Uri) intent.getParcelableExtra("extra-output-uri");
                    onBackPressed();
                    return;
                }
                // From the editor, sourceUri changes only when the editor reports an edit;
                // otherwise the picked or starting Uri is returned unchanged.
                if (intent.getBooleanExtra("is_image_edited", false)) {
                    sourceUri = Uri.fromFile(new File(intent.getStringExtra("output_path")));
                }
                // Closing waits for onAdClosed, so SessionState is written only after the
                // interstitial's callback.
                AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        MRAE_SelectionPhotoPlusActivity.this.onBackPressed();
                    }
                });
                return;
            }
            // For the picker result, the returned data Uri becomes sourceUri, and editing starts
            // from the interstitial's onAdClosed.
            sourceUri = intent.getData();
            AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    MRAE_SelectionPhotoPlusActivity.this.editImage(MRAE_SelectionPhotoPlusActivity.this.sourceUri);
                }
            });
        } else if (resultCode == 0) {
            // A cancel clears sourceUri, so onBackPressed falls back to fallbackUri: the starting
            // Uri when the screen was opened from SessionState, or null after a cancelled pick.
            sourceUri = null;
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (sourceUri != null) {
            SessionState.getInstance().sourceUri = sourceUri;
        } else if (fallbackUri != null) {
            SessionState.getInstance().sourceUri = fallbackUri;
        } else {
            SessionState.getInstance().sourceUri = null;
        }
        // SessionState is written before super.onBackPressed closes the screen.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Preferences and AdManager are set up here, before any path can reach showInterstitial in
        // onActivityResult.
        Preferences.loadAll();
        AdManager.getInstance().init(this);
        openedFromUri = getIntent().getBooleanExtra("PREF_FROM_URI", false);
        if (openedFromUri) {
            // Both fields start from the same stored Uri; when none is stored, the screen closes
            // at once and SessionState keeps null.
            sourceUri = SessionState.getInstance().sourceUri;
            fallbackUri = SessionState.getInstance().sourceUri;
            if (sourceUri != null) {
                editImage(sourceUri);
            } else {
                onBackPressed();
            }
            return;
        }
        pickImage();
    }
}
