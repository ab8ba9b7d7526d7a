/*
 * Lets the user mask one layer of a photo with a chosen shape image, so that the differently
 * coloured layer beneath shows through where the mask clears it, then hands the result to the
 * editor screen. onCreate builds a colour copy and a desaturated copy of the session bitmap and
 * stacks them in separate image views. Once layout finishes, it aligns all of them to the fitted
 * matrix of a center view. Picking a shape, a one-finger drag, a two-finger pinch, the contrast
 * toggle and the border checkbox all call updateShape, which rebuilds and re-masks the top layer.
 * Shape position and size persist between calls in shapeX, shapeY and shapeBitmap, so each call
 * builds on what earlier ones left. The accept menu item merges the layers, stores them through
 * EditorState and, after an ad, opens the editor.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.photosolutions.shapesplashmodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_HomeActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouchBase;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.AdManager;
import androidx.core.content.ContextCompat;
import unnamed.EditorHost;
import unnamed.EditorState;
import unnamed.SessionState;

public class ColorSplash_ShapeSplashActivity extends AppCompatActivity {

    /**
     * Horizontal list of shape choices, filled by FilterAdapter with one item per name in
     * filterIcons.
     */
    public RecyclerView filterList;
    public int layoutCount = 0;
    public Bitmap sourceBitmap;
    public ImageView mainImage, bwImage, colorImage, shapeImage;
    public ColorSplash_ImageViewTouch centerImageView;
    /**
     * Gesture state read by onTouchImage: 0 means none, 1 a one-finger drag, 2 a two-finger pinch.
     */
    public int touchMode = 0;
    /**
     * Top layer shown in mainImage. Every updateShape call rebuilds it from an unmasked source, so
     * only the current shape cut exists in it at any time.
     */
    public Bitmap resultBitmap;
    /**
     * Desaturated copy of the source at the size of the EditorState bitmap. updateShape copies it
     * as the top layer when showColor is false.
     */
    public Bitmap filteredBitmap;
    /**
     * False puts the grey layer on top of the colour view, so masked-out pixels reveal colour.
     * True puts the colour layer on top of the grey view. The contrast button flips it.
     */
    public boolean showColor = false;
    /**
     * Static, so it is shared by every instance of this activity. -1 means no list item is
     * highlighted, and the FilterAdapter constructor resets it to that.
     */
    public static int selectedPosition = -1;
    /**
     * Shape center in resultBitmap pixel coordinates, not screen coordinates. updateShape clamps
     * both to the bitmap bounds.
     */
    public int shapeX = 0, shapeY = 0;
    /**
     * Outline drawable named "ic_" plus the shape name, drawn over the cut when the border box is
     * checked.
     */
    public Drawable shapeDrawable = null;
    public Bitmap originalBitmap = null;
    /**
     * Current scaled mask. Null makes updateShape rebuild it from shapeSourceBitmap at two thirds
     * of the bitmap's shorter side.
     */
    public Bitmap shapeBitmap = null;
    public Matrix imageMatrix = new Matrix();
    public Bitmap bwBitmap, colorBitmap;
    /**
     * Fitted matrix of centerImageView, captured after the first layout and applied to the overlay
     * views. onTouchImage points imageMatrix at it.
     */
    public Matrix baseMatrix = null;
    public PointF midPoint = new PointF();
    /**
     * Finger distance when the second pointer went down, used as the base for currentScale during
     * a pinch.
     */
    public float initialSpan = 1f;
    public Matrix savedMatrix = new Matrix();
    public float currentScale = 1f;
    /**
     * Per-event resize factor used by updateShape. It multiplies the existing shapeBitmap size, so
     * factors compound across pinch events.
     */
    public float shapeScale = 1f;
    public Bitmap shapeSourceBitmap = null;
    public CheckBox borderCheckBox;
    /**
     * Static reference that restartActivity sets to the host it replaces.
     */
    public static Activity hostActivity;

    public int filterIconRes;
    /**
     * Drawable resource names from the blur_mask_icons array. Each name selects both the list icon
     * and the mask; "ic_" plus the name selects the border.
     */
    public String[] filterIcons;

    /**
     * Opens the editor screen with the four flags as extras and finishes src. If starting throws,
     * the exception is only printed and src stays open.
     */
    public static void startEditorActivity(Activity src, boolean fromCamera, boolean containsSticker, boolean fromCollage, boolean fromEditImage) {
        try {
            Intent intent = new Intent(src, ColorSplash_EditorMainPhoto.class);
            intent.putExtra("from_edit_image_activity", fromEditImage);
            intent.putExtra("from_collage", fromCollage);
            intent.putExtra("arg_is_camera", fromCamera);
            intent.putExtra("contain_sticker", containsSticker);
            src.startActivity(intent);
            src.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relaunches this screen from an editor host, carrying over the from_collage and
     * from_edit_image_activity extras (false when absent), and finishes the host. The cast
     * requires the EditorHost to be an Activity; otherwise it throws ClassCastException.
     */
    public static void restartActivity(EditorHost editorHost) {
        hostActivity = (Activity) editorHost;

        Intent intent = new Intent(hostActivity, ColorSplash_ShapeSplashActivity.class);
        boolean fromCollage = hostActivity.getIntent().getBooleanExtra("from_collage", false);
        boolean fromEditImage = hostActivity.getIntent().getBooleanExtra("from_edit_image_activity", false);
        intent.putExtra("from_collage", fromCollage);
        intent.putExtra("from_edit_image_activity", fromEditImage);
        hostActivity.startActivity(intent);
        hostActivity.finish();
    }

    /**
     * Rebuilds the top layer and cuts the current shape into it. dx and dy shift the shape center
     * in bitmap pixels, and scaleDxUtil multiplies the shape size, with -1 meaning no change. A
     * non-null newShape loads that shape, resets its size and recenters it. Example on a 900x600
     * bitmap: a new shape becomes 400x400 centered at (450,300). A later factor of 1.1 grows it to
     * 440, because 440 lies between 120 and 780.
     */
    @SuppressLint("WrongConstant")
    public void updateShape(int dx, int dy, float scaleDxUtil, String newShape) {

        if (scaleDxUtil == -1) {
            shapeScale = 1;
        } else {
            shapeScale = scaleDxUtil;
        }

        Log.d("ssssssssssss", "=" + shapeScale);
        // The top layer is recreated unmasked on each call, so earlier cuts are discarded and only
        // the shape at its current place and size is applied.
        if (!showColor) {
            // Colorize
            resultBitmap = filteredBitmap.copy(filteredBitmap.getConfig(), true);
            colorImage.setVisibility(View.VISIBLE);
            bwImage.setVisibility(View.GONE);
        } else {
            // B/W
            Bitmap dispBitmap = Bitmap.createScaledBitmap(sourceBitmap, filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);
            resultBitmap = dispBitmap.copy(dispBitmap.getConfig(), true);
            resultBitmap.setHasAlpha(true);
            colorImage.setVisibility(View.GONE);
            bwImage.setVisibility(View.VISIBLE);
        }
        if (newShape != null) {
            shapeScale = 1f;
            shapeBitmap = null;
            // Resource ids are looked up by name at runtime: the mask comes from the plain name
            // and the border from the "ic_" variant. Clearing shapeBitmap above makes the block
            // below rebuild the mask at base size.
            shapeSourceBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(newShape, "drawable", getPackageName()));
            shapeDrawable = ContextCompat.getDrawable(this, getResources().getIdentifier("ic_" + newShape, "drawable", getPackageName()));
            shapeX = resultBitmap.getWidth() / 2;
            shapeY = resultBitmap.getHeight() / 2;
        }

        // Unless both a mask and an outline are loaded, as before any shape is picked, the
        // unmasked layer is shown as is.
        if (shapeSourceBitmap == null || shapeDrawable == null) {
            mainImage.setImageBitmap(resultBitmap);
            return;
        }

        int shape_min_size = resultBitmap.getWidth() > resultBitmap.getHeight() ? resultBitmap.getHeight() : resultBitmap.getWidth();

        shapeX += dx;
        shapeY += dy;
        // Clamping keeps the center inside [0, width] x [0, height]. Only the center is limited,
        // so the shape can still hang half off an edge.
        if (shapeX < 0) {
            shapeX = 0;
        }
        if (shapeY < 0) {
            shapeY = 0;
        }
        if (shapeX > resultBitmap.getWidth()) {
            shapeX = resultBitmap.getWidth();
        }
        if (shapeY > resultBitmap.getHeight()) {
            shapeY = resultBitmap.getHeight();
        }

        // The base mask side is two thirds of the shorter side, forced to at least 1 so
        // createScaledBitmap never gets a zero size.
        int baseSize = (shape_min_size * 2 / 3);
        if (baseSize <= 0) baseSize = 1;

// Create base shape once
        if (shapeBitmap == null) {
            shapeBitmap = Bitmap.createScaledBitmap(
                    shapeSourceBitmap, baseSize, baseSize, true);
        } else {
            // Rescaling happens only if the new width stays strictly between a fifth of the
            // shorter side (integer division) and 1.3 times it; otherwise the size is kept. The
            // mask is resampled from its previous scaled copy, so repeated pinches compound. An
            // infinite, NaN or negative factor fails the range test and leaves the mask unchanged.
            double scale = shapeBitmap.getWidth() * shapeScale;
            if (scale > (shape_min_size * 1 / 5) && scale < (shape_min_size * 1.3)) {
                shapeBitmap = Bitmap.createScaledBitmap(
                        shapeBitmap,
                        (int) (shapeBitmap.getWidth() * shapeScale),
                        (int) (shapeBitmap.getHeight() * shapeScale),
                        true
                );
            }
        }

        Canvas canvas = new Canvas(resultBitmap);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint2.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        );

        // With DST_IN, the top layer keeps its pixels only where the mask is opaque, weighted by
        // mask alpha. Where the mask is transparent, the layer turns transparent and the view
        // beneath shows through. Pixels outside the mask's square are not touched.
        paint1.setXfermode(
                new PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        );

// Draw background
        canvas.drawBitmap(resultBitmap, 0, 0, null);

// Apply shape using mask
        canvas.drawBitmap(
                shapeBitmap,
                shapeX - shapeBitmap.getWidth() / 2,
                shapeY - shapeBitmap.getHeight() / 2,
                paint1
        );

        // The outline bounds match the mask's square. It is drawn after masking with no transfer
        // mode, so the mask does not cut it.
        if (borderCheckBox.isChecked()) {
            shapeDrawable.setBounds(shapeX - (shapeBitmap.getWidth() / 2), shapeY - (shapeBitmap.getHeight() / 2), shapeX + (shapeBitmap.getWidth() / 2), shapeY + (shapeBitmap.getHeight() / 2));
            shapeDrawable.draw(canvas);
        }

        paint1.setXfermode(null);
        mainImage.setImageBitmap(resultBitmap);
        mainImage.invalidate();

    }

    /**
     * Drag anchors: startPoint is in view coordinates for translating imageMatrix, and lastPoint
     * is in bitmap coordinates for the shape offset.
     */
    public PointF startPoint = new PointF();
    public PointF lastPoint = new PointF();

    /**
     * Midpoint between the first two fingers
     */
    public final void calculateMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Asks whether to leave. The negative button only dismisses; the positive one shows an ad and
     * finishes the activity once the ad closes, without storing the current layers.
     */
    public void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.text_shape_blur_image_save))
                .setCancelable(true)
                .setNegativeButton(getResources().getString(R.string.text_shape_blur_image_save_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // -VE Button
                    }
                })
                .setPositiveButton(getResources().getString(R.string.text_shape_blur_image_save_remove), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int id) {
                        // +VE Button
                        AdManager.getInstance().showAd(ColorSplash_ShapeSplashActivity.this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                finish();
                            }
                        });

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        showSaveDialog();
    }

    /**
     * Maps touch positions into bitmap pixels, then drives the shape. A one-finger drag moves it
     * by the bitmap-space delta, and a two-finger pinch resizes it by the ratio of horizontal
     * finger offsets. Example: a drag from bitmap x 100 to 130 calls updateShape with dx 30.
     */
    public boolean onTouchImage(final View view, MotionEvent event) {
        // imageMatrix then refers to the same object as baseMatrix, so the set and post calls
        // below change that object.
        if (baseMatrix != null) {
            imageMatrix = baseMatrix;
        }

        Matrix matrix = new Matrix();
        ((ImageView) mainImage).getImageMatrix().invert(matrix);

        float[] fArr = new float[2];
        fArr[0] = event.getX();
        fArr[1] = event.getY();
        // The inverse of mainImage's matrix turns view coordinates into bitmap coordinates, so the
        // shape follows the finger however the bitmap is scaled to fit.
        matrix.mapPoints(fArr);
        int i = (int) fArr[0];
        int i2 = (int) fArr[1];
        Log.d("hhhhhhhhhhh2=", "" + filteredBitmap.getHeight());
        if (originalBitmap == null) {
            originalBitmap = filteredBitmap;
        }
        ImageView imgView = (ImageView) view;
        Log.d("hhhhhhhhhhh3=", "" + imgView.getHeight());


        // ACTION_MASK strips the pointer index, so secondary-pointer down and up events match
        // their cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                lastPoint.set((float) i, (float) i2);
                touchMode = 1;
                break;

            // initialSpan uses the true distance between fingers for currentScale. lastSpan keeps
            // only the signed horizontal offset, which is what resizes the shape.
            case MotionEvent.ACTION_POINTER_DOWN:
                initialSpan = getFingerSpacing(event);
                lastSpan = event.getX(0) - event.getX(1);

                savedMatrix.set(imageMatrix);
                calculateMidPoint(midPoint, event);
                touchMode = 2;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture. A finger that stays down does not resume
                // dragging until a new ACTION_DOWN.
                touchMode = 0;
                break;

            case MotionEvent.ACTION_MOVE:

                if (touchMode == 1) {

                    // MOVE
                    imageMatrix.set(savedMatrix);
                    imageMatrix.postTranslate(
                            event.getX() - startPoint.x,
                            event.getY() - startPoint.y
                    );
                    // Deltas come from consecutive events, and both anchors advance afterwards, so
                    // each move applies only the change since the previous event.
                    updateShape(
                            (int) ((float) i - lastPoint.x),
                            (int) ((float) i2 - lastPoint.y),
                            -1f, null
                    );

                    startPoint.set(event.getX(), event.getY());
                    lastPoint.set((float) i, (float) i2);


                } else if (touchMode == 2) {

                    // PINCH TO ZOOM
                    float newSpan;

                    imageMatrix.set(savedMatrix);

                    newSpan = getFingerSpacing(event);
                    currentScale = newSpan / initialSpan;
                    imageMatrix.postScale(currentScale, currentScale,
                            midPoint.x, midPoint.y);

                    // If lastSpan is 0 the ratio is infinite or NaN, and if the fingers cross it
                    // turns negative; updateShape's range test then skips rescaling. Example:
                    // offsets of 200 and then 220 pass 1.1.
                    newSpan = event.getX(0) - event.getX(1);

                    updateShape(0, 0, newSpan / lastSpan, null);

                    lastSpan = newSpan;

                }
                break;
        }

        // Always consumed, so the view keeps receiving the rest of each gesture.
        return true;


    }

    /**
     * Signed horizontal offset between pointers 0 and 1 at the previous pinch event.
     */
    public float lastSpan = 0.0f;

    /**
     * Determine the space between the first two fingers
     */
    public final float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Builds the layer bitmaps and views. The source is SessionState.sharedBitmap when set, else
     * the EditorState bitmap. It is resized to the EditorState bitmap's size so all layers share
     * one pixel grid.
     */
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_colorsplash_shape_splash_activity);
        AdManager.getInstance().loadAd(this);

        centerImageView = findViewById(R.id.imageViewCenter);
        borderCheckBox = findViewById(R.id.chkBorder);

        // Swaps which layer is on top and redraws with the current shape, size and position.
        findViewById(R.id.contrast).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showColor = !showColor;
                updateShape(0, 0, -1f, null);
            }
        });

        // Turning the border on or off only needs a redraw; position and size stay the same.
        borderCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                updateShape(0, 0, -1f, null);
            }
        });

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.black_and_white_toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("uuuuuuuuuu", "pppppppppp");
                // Closing from the toolbar clears the save flag before asking, which the
                // back-press path does not do.
                SessionState.shouldSave = false;
                showSaveDialog();
            }
        });

        colorImage = (ImageView) findViewById(R.id.imageColor);
        bwImage =  findViewById(R.id.imageBW);
        mainImage =  findViewById(R.id.mainImage);
        shapeImage = findViewById(R.id.shapeImage);
        shapeImage.setVisibility(View.INVISIBLE);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        final Bitmap src = EditorState.getBitmap(this);

        filterList =
                findViewById(R.id.rvDispersionFilters);
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FilterAdapter filterAdapter = new FilterAdapter();
        filterList.setAdapter(filterAdapter);


        if (SessionState.sharedBitmap != null) {
            sourceBitmap = SessionState.sharedBitmap;

        } else {
            sourceBitmap = src;

        }

        Bitmap dispSourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, src.getWidth(), src.getHeight(), true);

        filteredBitmap = Bitmap.createBitmap(dispSourceBitmap.getWidth(), dispSourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(filteredBitmap);

        Paint paint = new Paint();

        ColorMatrix cMatrix = new ColorMatrix();

        // Saturation 0 makes the copy drawn through this paint grey.
        cMatrix.setSaturation(0);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cMatrix);

        paint.setColorFilter(f);

        canvas.drawBitmap(dispSourceBitmap, 0, 0, paint);

        // resultBitmap and bwBitmap start as grey bitmaps and colorBitmap as the colour source,
        // all at the grey size. colorImage and bwImage display the two bottom layers.
        resultBitmap = Bitmap.createScaledBitmap(filteredBitmap, filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);
        bwBitmap = Bitmap.createScaledBitmap(filteredBitmap, filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);
        colorBitmap = Bitmap.createScaledBitmap(sourceBitmap, filteredBitmap.getWidth(), filteredBitmap.getHeight(), true);
        colorImage.setImageBitmap(colorBitmap);
        bwImage.setImageBitmap(bwBitmap);
        // centerImageView shows the bitmap fitted to the screen with scaling off. Its matrix is
        // the reference the overlays copy.
        centerImageView.setImageBitmap(src);
        centerImageView.setScaleEnabled(false);
        centerImageView.setDisplayType(ColorSplash_ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        mainImage.setImageBitmap(filteredBitmap);
        filteredBitmap.setHasAlpha(true);

        // Once laid out, apply the fitted matrix of the center view to the overlay views
        centerImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener removes itself so it runs only after the first layout, when the
                // fitted matrix is known. The older method name covers API levels below 16.
                if (Build.VERSION.SDK_INT >= 16)
                    centerImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    centerImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                baseMatrix = centerImageView.getImageViewMatrix();
                layoutCount++;

                // All three overlays take the same matrix, so they line up with each other and
                // with the center view. onTouchImage inverts mainImage's matrix to map touches.
                mainImage.setImageMatrix(baseMatrix);
                bwImage.setImageMatrix(baseMatrix);
                colorImage.setImageMatrix(baseMatrix);

                colorImage.setImageBitmap(colorBitmap);
                bwImage.setImageBitmap(bwBitmap);
                mainImage.setImageBitmap(filteredBitmap);
                mainImage.invalidate();
                colorImage.invalidate();
                bwImage.invalidate();
            }
        });

        if (originalBitmap == null) {
            originalBitmap = filteredBitmap;
        }

        mainImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouchImage(v, event);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.accept_shape_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Accept merges the bottom layer for the current mode with the masked top layer and stores
        // the result through EditorState. After an ad, it opens the editor with containsSticker
        // true and the incoming collage and edit flags.
        if (id == R.id.action_accept) {

            ColorSplash_HomeActivity.savedImagePath = "";
            // sourceBitmap is stored as the shared bitmap only when none is set yet.
            if (SessionState.sharedBitmap == null) {
                SessionState.sharedBitmap = sourceBitmap;
            }

            if (resultBitmap != null) {
                Bitmap resultBmp = null;

                if (!showColor) {
                    if (colorBitmap != null) {
                        resultBmp = SessionState.mergeBitmaps(colorBitmap, resultBitmap);
                    }
                } else {
                    if (bwBitmap != null) {
                        resultBmp = SessionState.mergeBitmaps(bwBitmap, resultBitmap);
                    }
                }

                // If no merge happened, nothing is saved, but the editor is still opened after the
                // ad.
                if (resultBmp != null) {
                    EditorState.saveBitmap(this, resultBmp);
                    EditorState.saveResultBitmap(this, resultBmp);
                }
            }

            AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    startEditorActivity(
                            ColorSplash_ShapeSplashActivity.this,
                            false,
                            true,
                            getIntent().getBooleanExtra("from_collage", false),
                            getIntent().getBooleanExtra("from_edit_image_activity", false)
                    );
                }
            });

            return true;
        }
        // Every other item is also reported as handled.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Lists the shape names from filterIcons and applies the tapped shape through updateShape,
     * highlighting one item at a time.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

        public int clickCount = 0;

        public FilterAdapter() {
            selectedPosition = -1;
            filterIconRes = R.drawable.ic_photo_filter;
            filterIcons = getResources().getStringArray(R.array.blur_mask_icons);
        }

        @Override
        public FilterAdapter.FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            return new FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mphh_colorsplash_item_shape_filter, viewGroup, false));
        }

        /**
         * Moves the highlight. It notifies the old item so it rebinds without the highlight,
         * clears that item's background directly if it is on screen, then colours the tapped item.
         */
        public void selectItem(int position, View view) {


            int selectedColor = ContextCompat.getColor(view.getContext(), R.color.md_grey_200);
            if (selectedPosition != position) {
                notifyItemChanged(selectedPosition);

            }
            if (selectedPosition != -1) {
                if (filterList.findViewHolderForAdapterPosition(selectedPosition) != null)
                    ((FilterViewHolder) filterList.findViewHolderForAdapterPosition(selectedPosition)).filterWrapper.setBackgroundColor(0);
            }

            ((FilterViewHolder) filterList.findViewHolderForAdapterPosition(position)).filterWrapper.setBackgroundColor(selectedColor);
            selectedPosition = position;

        }


        /**
         * Loads the named shape, which resets it to base size and recenters it.
         */
        public void applyFilter(int position, View view) {
            updateShape(0, 0, -1f, filterIcons[position]);
        }

        @Override
        public void onBindViewHolder(final FilterViewHolder holder, final int position) {

            // Icons are resolved by name, and updateShape uses the same name for the mask.
            holder.filterImage.setImageResource(getResources().getIdentifier(filterIcons[position], "drawable", getPackageName()));

            int size = (int) getResources().getDimension(R.dimen.b_icon_item_image_size_recycler);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER_HORIZONTAL;

            holder.filterImage.setLayoutParams(params);
            holder.filterWrapper.setBackgroundColor(0);

            PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
            new PorterDuffColorFilter(Color.BLACK, mode);

            // A rebound item gets its highlight back from the static selectedPosition.
            if (selectedPosition == position) {
                holder.filterWrapper.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.md_grey_200));
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // every fourth click shows an ad before the shape is applied
                    clickCount++;
                    // The counter lives on the adapter, so it counts taps across all items. On the
                    // ad path, the shape is applied only after the ad closes.
                    if (clickCount % 4 == 0) {
                        AdManager.getInstance().showAd(ColorSplash_ShapeSplashActivity.this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                selectItem(position, view);
                                applyFilter(position, view);
                            }
                        });
                    } else {
                        selectItem(position, view);
                        applyFilter(position, view);
                    }
                }
            });

        }


        @Override
        public int getItemCount() {

            int count;
            count = filterIcons.length;
            return count;
        }

        /**
         * Holds the icon, the wrapper whose background marks the selection, and the clickable root
         * view.
         */
        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public ImageView filterImage;
            public LinearLayout filterWrapper;
            public View rootView;


            public FilterViewHolder(View view) {
                super(view);
                this.rootView = view;
                this.filterImage = view.findViewById(R.id.filters_img);
                this.filterWrapper =  view.findViewById(R.id.ll_effect_wrapper);
            }
        }
    }
}
