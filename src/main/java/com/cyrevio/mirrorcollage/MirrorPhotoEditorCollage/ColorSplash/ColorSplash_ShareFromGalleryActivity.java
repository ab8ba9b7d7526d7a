/*
 * Share screen for one saved image, whose file path comes from the savedImagePath intent extra and
 * which is shown in a zoomable gesture view. Tapping the image runs animateToExpanded, which loads
 * the same file into a second view and grows it from the thumbnail's bounds to fill the container.
 * animateToThumbnail reverses this using the startBounds and startScale that the expand leaves
 * behind, so it must follow an expand. currentAnimator lets each new animation cancel the running
 * one, and isExpanded makes back collapse first. The share buttons send the file as a URI to a
 * named app or to a chooser.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.facebook.ads.NativeAdLayout;

import java.io.File;

import unnamed.AdManager;
import unnamed.ClickGuard;
import unnamed.ImageLoader;
import unnamed.ShareTracker;

public class ColorSplash_ShareFromGalleryActivity extends AppCompatActivity {

    /**
     * Static, so the count carries over between launches in the same process.
     */
    public static int launchCounter;
    public GestureImageView expandedImage;
    public GestureImageView imageView;
    public File imageFile = null;
    /**
     * The view the expanded image grows out of and shrinks back into. It is set on tap, so it is
     * null until then.
     */
    public View thumbnailView = null;
    public Activity activity;

    public boolean isExpanded = false;

    /**
     * Written by animateToExpanded and read by animateToThumbnail as the target of the collapse.
     */
    public Rect startBounds = new Rect();
    /**
     * Scale of the expanded image at the thumbnail's size, which animateToThumbnail shrinks back
     * to.
     */
    public float startScale = 0f;
    /**
     * The running expand or collapse set, or null. Both listeners clear it when the set ends or is
     * cancelled.
     */
    public Animator currentAnimator;
    /**
     * Length of both animations in milliseconds; onCreate sets it to 200.
     */
    public int animationDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_colorsplash_activity_sharefromgallery);
        this.activity = this;

        new ShareTracker(this);

        this.animationDuration = 200;

        // Cycles through 0, 1, 2
        if (launchCounter == 2) {
            launchCounter = 0;
        } else {
            launchCounter++;
        }
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.native_ad_container));

        imageView = (GestureImageView) findViewById(R.id.imgView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnailView = imageView;
                animateToExpanded();
            }
        });

        // The extra must be present, because File throws NullPointerException for a null path.
        String imagePath = getIntent().getStringExtra("savedImagePath");
        this.imageFile = new File(imagePath);
        if (getIntent() != null) {
            loadImage();
            // Lets the gesture controller zoom up to 100x; the same is set for the expanded view.
            imageView.getController().getSettings().setMaxZoom(100.0f);
        }

        String shareMessage = getString(R.string.share_msg) + " https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    public final void loadImage() {
        ImageLoader.with(this).load(this.imageFile).into(this.imageView);
        System.gc();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen and replaces the exit animation with a fade.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return super.onSupportNavigateUp();
    }

    /**
     * The file URI is built on every click, including back, before the id is looked at.
     */
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        Uri fileUri;
        ClickGuard.guard(v);
        // From API 24, a file URI handed to another app throws FileUriExposedException, so a
        // content URI comes from the FileProvider whose authority is the package name plus
        // ".provider". The file must lie under a path that this provider declares.
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", this.imageFile);
        } else {
            fileUri = Uri.fromFile(this.imageFile);
        }
        String share_msg = activity.getString(R.string.share_msg) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (v.getId()) {
            case R.id.imgFb:
                shareToApp(activity, "com.facebook.katana", share_msg, fileUri);
                return;
            case R.id.imgHike:
                shareToApp(activity, "com.bsb.hike", share_msg, fileUri);
                return;
            case R.id.imgInsta:
                shareToApp(activity, "com.instagram.android", share_msg, fileUri);
                return;
            case R.id.imgMore:
                shareWithChooser(activity, share_msg, fileUri);
                return;
            case R.id.imgWhats:
                shareToApp(activity, "com.whatsapp", share_msg, fileUri);
                return;
            case R.id.iv_back:
                finish();
                return;
            default:
                return;
        }
    }

    @SuppressLint("WrongConstant")
    public static void shareToApp(Context context, String packageName, String shr_msg, Uri fileUriMain) {
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction("android.intent.action.SEND");
        whatsappIntent.setPackage(packageName);
        whatsappIntent.setType("image/*");
        // The target opens as its own task entry.
        whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        whatsappIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
        whatsappIntent.putExtra("android.intent.extra.TEXT", shr_msg);
        whatsappIntent.putExtra("android.intent.extra.STREAM", fileUriMain);
        // Lets the receiving app read the content URI.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If the target package is not installed, startActivity throws and a toast is shown
        // instead.
        try {
            context.startActivity(whatsappIntent);
        } catch (Exception ex) {
            Toast.makeText(context, "Please make sure the shared app is installed or not.", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("WrongConstant")
    public static void shareWithChooser(Context context, String chooserMsg, Uri fileUriMain) {
        Intent sendIntent = new Intent("android.intent.action.SEND");
        // The type is image/* since an image stream is attached, and read access to it is granted.
        sendIntent.setType("image/*");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
        sendIntent.putExtra("android.intent.extra.TEXT", chooserMsg);
        sendIntent.putExtra("android.intent.extra.STREAM", fileUriMain);
        context.startActivity(Intent.createChooser(sendIntent, "Share App"));
    }

    @SuppressLint("WrongConstant")
    public void animateToExpanded() {
        this.isExpanded = true;
        if (this.currentAnimator != null) {
            this.currentAnimator.cancel();
        }
        expandedImage = (GestureImageView) findViewById(R.id.expanded_image);
        expandedImage.getController().getSettings().setMaxZoom(100.0f);
        ImageLoader.with(this).load(imageFile).into(expandedImage);
        this.startBounds = new Rect();
        Rect finalBounds = new Rect();
        Point globalOffset = new Point();
        this.thumbnailView.getGlobalVisibleRect(this.startBounds);
        // Both rects are shifted by the container's global offset, which puts them relative to the
        // container's origin.
        findViewById(R.id.llContainer).getGlobalVisibleRect(finalBounds, globalOffset);
        this.startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale2;
        // If the container is relatively wider than the thumbnail, the scale follows the heights
        // and the start box widens equally on both sides. Otherwise the scale follows the widths
        // and the box is made taller.
        if (((float) finalBounds.width()) / ((float) finalBounds.height()) > ((float) this.startBounds.width()) / ((float) this.startBounds.height())) {
            startScale2 = ((float) this.startBounds.height()) / ((float) finalBounds.height());
            float startWidth = startScale2 * ((float) finalBounds.width());
            float deltaWidth = (startWidth - ((float) this.startBounds.width())) / 2.0f;
            Rect rect = this.startBounds;
            rect.left = (int) (((float) rect.left) - deltaWidth);
            Rect rect2 = this.startBounds;
            rect2.right = (int) (((float) rect2.right) + deltaWidth);
        } else {
            startScale2 = ((float) this.startBounds.width()) / ((float) finalBounds.width());
            float deltaHeight = ((startScale2 * ((float) finalBounds.height())) - ((float) this.startBounds.height())) / 2.0f;
            Rect rect3 = this.startBounds;
            rect3.top = (int) (((float) rect3.top) - deltaHeight);
            Rect rect4 = this.startBounds;
            rect4.bottom = (int) (((float) rect4.bottom) + deltaHeight);
        }

        // Hides the thumbnail while the copy animates over it; the collapse listeners make it
        // visible again.
        this.thumbnailView.setAlpha(0.0f);
        expandedImage.setVisibility(View.VISIBLE);
        // A top-left pivot makes scaling grow from the X and Y corner, so position and scale
        // together carry the start box onto the final one.
        expandedImage.setPivotX(0.0f);
        expandedImage.setPivotY(0.0f);
        AnimatorSet set = new AnimatorSet();
        // X, Y and both scales run together, from the start values to the final bounds at full
        // scale.
        set.play(ObjectAnimator.ofFloat(expandedImage, View.X, new float[]{(float) this.startBounds.left, (float) finalBounds.left})).with(ObjectAnimator.ofFloat(expandedImage, View.Y, new float[]{(float) this.startBounds.top, (float) finalBounds.top})).with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, new float[]{startScale2, 1.0f})).with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, new float[]{startScale2, 1.0f}));
        set.setDuration((long) this.animationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ColorSplash_ShareFromGalleryActivity.this.currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ColorSplash_ShareFromGalleryActivity.this.currentAnimator = null;
            }
        });
        set.start();
        // Stored so that a later expand or collapse can cancel it.
        this.currentAnimator = set;
        this.startScale = startScale2;

        // Tapping the expanded copy collapses it, the same as pressing back.
        expandedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isExpanded = false;
                animateToThumbnail();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // While the image is expanded, back collapses it instead of leaving the screen.
        if (this.isExpanded) {
            this.isExpanded = false;
            animateToThumbnail();
            return;
        }
        super.onBackPressed();
    }


    /**
     * Needs animateToExpanded to have run, since it uses the expandedImage, thumbnailView,
     * startBounds and startScale set there. Each animator gets only an end value, so it starts
     * from the current one, and a collapse during an unfinished expand continues from where the
     * cancelled set stopped.
     */
    public void animateToThumbnail() {
        if (this.currentAnimator != null) {
            // Cancelling the expand set runs its cancel listener, which sets currentAnimator to
            // null before the new set replaces it.
            this.currentAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(expandedImage, View.X, new float[]{(float) this.startBounds.left})).with(ObjectAnimator.ofFloat(expandedImage, View.Y, new float[]{(float) this.startBounds.top})).with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, new float[]{this.startScale})).with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, new float[]{this.startScale}));
        set.setDuration((long) this.animationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        // Whether the set ends or is cancelled, the thumbnail becomes visible again and the copy
        // is hidden.
        set.addListener(new AnimatorListenerAdapter() {
            @SuppressLint("WrongConstant")
            @Override
            public void onAnimationEnd(Animator animation) {
                ColorSplash_ShareFromGalleryActivity.this.thumbnailView.setAlpha(1.0f);
                ColorSplash_ShareFromGalleryActivity.this.expandedImage.setVisibility(View.GONE);
                ColorSplash_ShareFromGalleryActivity.this.currentAnimator = null;
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onAnimationCancel(Animator animation) {
                ColorSplash_ShareFromGalleryActivity.this.thumbnailView.setAlpha(1.0f);
                ColorSplash_ShareFromGalleryActivity.this.expandedImage.setVisibility(View.GONE);
                ColorSplash_ShareFromGalleryActivity.this.currentAnimator = null;
            }
        });
        set.start();
        this.currentAnimator = set;
    }

}
