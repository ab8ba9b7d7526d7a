/*
 * Runs a colour-splash editor: the image is shown in grey, and the user paints strokes that bring
 * back its colour, restore the grey, or lay down a tinted custom colour. Each tool is a Paint
 * whose BitmapShader reads from a colour, grey or tinted bitmap of the same size, so a stroke
 * drawn on editBitmap in bitmap coordinates copies the source pixels under it. Touches on
 * mainImageView are mapped through the inverted display matrix, built into a smoothed Path, drawn,
 * and stored in strokeHistory with their mode and width for undo and replay. A horizontal list
 * picks the tool, and each tool has a slider whose screen-size width is divided by the display
 * scale. Accept saves editBitmap and opens the main photo editor.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.splashmodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_HomeActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouch;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editormodulecommon.ColorSplash_ImageViewTouchBase;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.flask.colorpicker.ColorPickerView;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ColorChangeListener;
import unnamed.ColorPickedListener;
import unnamed.ColorPickerDialogBuilder;
import androidx.core.content.ContextCompat;
import unnamed.EditorHost;
import unnamed.EditorState;
import unnamed.InfoState;
import unnamed.SessionState;
import unnamed.StrokeRecord;
import unnamed.UndoCallback;
import unnamed.UndoTask;

/**
 * Keeps all editing state in public fields shared with FilterAdapter, the slider listeners and
 * UndoTask. The display matrices come from the one-time layout listener in onCreate, so touch
 * mapping and width updates depend on that listener having run.
 */
public class ColorSplash_SplashActivity
        extends AppCompatActivity {
    public static Activity currentActivity;
    /**
     * Adapter position of the highlighted tool; it is static, and each new FilterAdapter resets it
     * to 0.
     */
    public static int selectedFilter;

    /**
     * Stroke paints: brushPaint reveals colorBitmap, eraserPaint reveals desaturatedBitmap and
     * customPaint reveals customColorBitmap, each through a CLAMP BitmapShader; currentPaint
     * points at whichever one strokes use.
     */
    public Paint brushPaint;
    public Paint customPaint;
    public Paint eraserPaint;

    /**
     * Image layers, all the size of the source: grayBitmap is its desaturated form and also serves
     * as editBitmap, and colorBitmap is the colour source scaled to match.
     */
    public Bitmap scaledBitmap;
    public Bitmap grayBitmap;
    public Bitmap desaturatedBitmap;
    public Bitmap colorSourceBitmap;
    public Bitmap colorBitmap;
    public Bitmap customColorBitmap;
    /**
     * The bitmap strokes are painted on; drawCanvas must wrap this same bitmap, so code that swaps
     * one has to swap the other as well.
     */
    public Bitmap editBitmap = null;
    public Paint overlayPaint;

    public SeekBar colorSeekBar = null;
    public SeekBar customColorSeekBar = null;
    public SeekBar eraseSeekBar = null;
    public ImageView mainImageView;
    public RelativeLayout whiteAreaLayout;
    public RelativeLayout colorSliderLayout;
    public RelativeLayout customColorSliderLayout;
    public RelativeLayout eraseSliderLayout;
    public ColorSplash_ImageViewTouch imageView;

    public ImageView colorImageView, customColorImageView, bwImageView;
    public Canvas drawCanvas;

    public TypedArray filterIcons;
    public TypedArray filterTitles;
    public int filterIconRes;

    /**
     * Selected tool as read by updateStrokeWidth: 0 brush, 1 eraser, 2 custom colour; any other
     * value leaves the widths alone.
     */
    public int editMode = 0;
    /**
     * Counts how often the colour picker has opened; its cancel button falls back to the default
     * colour only while this is 1.
     */
    public int colorDialogCount = 0;
    public Paint currentPaint;
    public Path currentPath;
    public TextView colorProgressText, customColorProgressText, eraseProgressText;
    /**
     * Slider sizes in screen pixels, which updateStrokeWidth divides by the display scale. Each
     * starts at 40 dp to match the sliders' initial progress.
     */
    public int eraseSize = SessionState.dpToPx(40);
    public int brushSize = SessionState.dpToPx(40);
    public int customBrushSize = SessionState.dpToPx(40);
    /**
     * layoutDone makes the layout listener's setup run at most once; lastMode records the last
     * position passed to selectTool.
     */
    public int layoutDone = 0, lastMode;

    /**
     * After selectTool runs for position 0, 1 or 2, exactly one of these is true. onTouchUp checks
     * them in the order custom, brush, eraser to label a stroke.
     */
    public boolean eraserMode = false;
    public boolean brushMode = true;
    public boolean customColorMode = false;
    public int customColor;
    /**
     * When true, the touch listener does not call handleTouch; selectTool sets it to false for
     * each of the three tools.
     */
    public boolean bypassDrawing = false;
    public int activeTool;
    /**
     * Last touch point in bitmap coordinates; the next quadratic segment starts from here.
     */
    public float lastX;
    public float lastY;

    /**
     * undoBitmap and undoCount are handed to UndoTask; renderHistory sets undoCount to the number
     * of strokes beyond the newest ten.
     */
    public Bitmap undoBitmap;
    public int undoCount = 0;

    public ColorSplash_SplashActivity.FilterAdapter filterAdapter;
    public RecyclerView filterList;
    /**
     * savedMatrix is the first display matrix seen after layout and is the scale reference for
     * stroke widths; imageMatrix maps bitmap to view and is inverted to map touches.
     */
    public Matrix savedMatrix = null;
    public Matrix imageMatrix = null;

    /**
     * Copy of editBitmap taken in onCreate before any stroke, used as the starting point when
     * history is rebuilt.
     */
    public Bitmap baseBitmap;
    /**
     * One entry per finished stroke, oldest first, each holding its own copy of the path in bitmap
     * coordinates plus its width and mode.
     */
    public ArrayList<StrokeRecord> strokeHistory = new ArrayList<StrokeRecord>();

    public ColorSplash_SplashActivity() {
        new PointF();
        new PointF();
        this.undoBitmap = null;
    }

    /**
     * Starts the main photo editor with the three flags as extras, then finishes the calling
     * activity so it leaves the back stack. If the launch throws, the exception is printed, finish
     * is never reached and the caller stays open.
     */
    public static void openEditor(Activity activity, boolean isCamera, boolean containSticker, boolean fromCollage){
        try{
            Intent intent = new Intent(activity, ColorSplash_EditorMainPhoto.class);
            intent.putExtra("from_collage", fromCollage);
            intent.putExtra("arg_is_camera", isCamera);
            intent.putExtra("contain_sticker", containSticker);
            activity.startActivity(intent);
            activity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * host has to be an Activity because it is cast directly. Starts a fresh instance of this
     * activity, carrying over the from_collage flag (false when absent), and finishes the host.
     */
    public static void restartActivity(EditorHost host) {
        Activity act = (Activity) host;
        currentActivity = act;
        Intent intent = new Intent(act, ColorSplash_SplashActivity.class);
        intent.putExtra("from_collage", act.getIntent().getBooleanExtra("from_collage", false));
        act.startActivity(intent);
        act.finish();
    }

    /**
     * Draws the path built so far onto editBitmap and refreshes mainImageView; handleTouch calls
     * it after every down, move and up. Each pass paints the whole path again, and the shader
     * supplies the same source pixels for each point. Nothing is drawn when there is no current
     * paint.
     */
    public final void commitStroke() {
        if (this.currentPaint == null) {
            return;
        }

        this.drawCanvas.drawPath(this.currentPath, this.currentPaint);
        this.mainImageView.setImageBitmap(this.editBitmap);
        this.mainImageView.invalidate();
    }

    /**
     * Returns a fresh mutable copy of baseBitmap with every stroke older than the newest ten
     * replayed onto it, or null when there is no history. For example, 13 strokes give undoCount
     * 3, so strokes 0 to 2 are replayed and the newest ten are left off. With ten strokes or
     * fewer, undoCount is 0 and the plain base copy is returned.
     */
    public Bitmap renderHistory() {
        if (this.strokeHistory.size() <= 0) {
            return null;
        }
        if (this.strokeHistory.size() > 10) {
            this.undoCount = this.strokeHistory.size() - 10;
        } else {
            this.undoCount = 0;
        }
        if (this.undoCount > 0) {
            Bitmap result = this.baseBitmap.copy(this.baseBitmap.getConfig(), true);
            this.replayStrokes(result, 0, this.undoCount);
            return result;
        }
        return this.baseBitmap.copy(this.baseBitmap.getConfig(), true);
    }

    /**
     * Rebuilds brushPaint and eraserPaint while keeping their current widths, or 50 when they do
     * not exist yet. The new paints carry no shader, so callers must set the shaders afterwards,
     * and currentPaint is reset to the brush. Paint flag 1 is ANTI_ALIAS_FLAG.
     */
    public void initPaints() {
        float w2 = this.brushPaint != null ? this.brushPaint.getStrokeWidth() : 50.0f;
        float w3 = this.eraserPaint != null ? this.eraserPaint.getStrokeWidth() : 50.0f;
        this.brushPaint = new Paint(1);
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(w2);
        this.currentPaint = this.brushPaint;

        this.eraserPaint = new Paint(1);
        this.eraserPaint.setAntiAlias(true);
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setStrokeWidth(w3);
    }

    /**
     * Replaces customPaint with a fresh paint of the same width (50 if none exists), without a
     * shader. Callers set the shader after this call, because a shader set earlier stays on the
     * discarded paint. With setActive the new paint becomes currentPaint; otherwise currentPaint
     * keeps whatever it held.
     */
    public void setupCustomPaint(boolean setActive) {
        float w = this.customPaint != null ? this.customPaint.getStrokeWidth() : 50.0f;
        this.customPaint = new Paint(1);
        this.customPaint.setStyle(Paint.Style.STROKE);
        this.customPaint.setStrokeJoin(Paint.Join.ROUND);
        this.customPaint.setStrokeCap(Paint.Cap.ROUND);
        this.customPaint.setStrokeWidth(w);
        if (setActive) {
            this.currentPaint = this.customPaint;
        }
    }

    /**
     * Asks whether to leave. Cancel only dismisses the dialog; the other button shows an ad and
     * finishes the activity once the ad closes, and this method saves nothing.
     */
    public void showSaveDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(this.getResources().getString(R.string.text_splash_image_save)).setCancelable(true).
                setNegativeButton(this.getResources().getString(R.string.text_splash_image_save_cancel), new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).setPositiveButton(this.getResources().getString(R.string.text_splash_image_save_remove), new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        AdManager.getInstance().showAd(ColorSplash_SplashActivity.this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                ColorSplash_SplashActivity.this.finish();
                            }
                        });
                    }
                });
        dialogBuilder.create().show();
    }

    /**
     * Maps a touch from mainImageView coordinates into editBitmap coordinates by inverting
     * imageMatrix, routes it to the down, move or up handler, then redraws. For example, a matrix
     * with scale 2 and translation (100, 0) maps a touch at (300, 50) to (100, 25); results are
     * truncated to whole pixels. It relies on imageMatrix, which the layout listener sets.
     */
    public boolean handleTouch(View view, MotionEvent event) {
        Log.d("aaaaaaaaaaaaaa","wwwwwwwwww");
        Log.d("motionEvent.getY()=",event.getY()+"");
        int[] coords = new int[2];
        view.getLocationInWindow(coords);
        this.editBitmap.getDensity();

        ((ImageView) view).getDrawable().getBounds();
        Log.d("viewCoords=",coords[0] +"");
        Log.d("viewCoords=",coords[1] +"");
        Log.d("wwwwtop=",event.getRawX()+"");
        Log.d("wwwwsssstop2=",SessionState.configValue+"");

        // Map the touch point from view coordinates into bitmap coordinates
        Matrix inverse = new Matrix();
        // Matrix.invert fills inverse only when imageMatrix can be inverted; otherwise it returns
        // false and inverse stays the identity matrix it was created as.
        this.imageMatrix.invert(inverse);

        float[] pts = new float[]{event.getX(), event.getY()};

        inverse.mapPoints(pts);


        int imageX =(int) pts[0];

        // Both coordinates are cut to int before use, so strokes land on whole bitmap pixels.
        int imageY = (int) pts[1];
        float eventX = imageX;
        float eventY = imageY;

        // Pointer-down and pointer-up events from extra fingers have other action values and reach
        // default, which returns true without drawing. Cancel does the same, leaving the path
        // unrecorded.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("aaaaaaaaaaaaaa","wwwwwwwwww1");
                this.onTouchDown(eventX, eventY);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("aaaaaaaaaaaaaa","wwwwwwwwww2");
                this.onTouchMove(eventX, eventY);
                break;
            case MotionEvent.ACTION_UP:
                Log.d("aaaaaaaaaaaaaa","wwwwwwwwww3");
                this.onTouchUp(eventX, eventY);
                break;
            default:
                return true;
        }


        // After an up, onTouchUp has already drawn and reset the path, so this pass draws an empty
        // path and only refreshes the view.
        this.commitStroke();

        return true;
    }


    @Override
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        // Builds the grey working image, the colour and grey layers and the three paints, then
        // leaves the matrix-dependent setup to a one-time layout listener. The slider setup calls
        // must come before the visibility calls below, because those methods are what look up the
        // slider layouts.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mphh_colorsplash_splash);

        AdManager.getInstance().loadAd(this);

        this.setupBrushSlider();
        this.setupEraseSlider();
        this.setupCustomColorSlider();

        this.eraseSliderLayout.setVisibility(View.GONE);
        this.colorSliderLayout.setVisibility(View.VISIBLE);
        this.customColorSliderLayout.setVisibility(View.GONE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.black_and_white_toolbar);

        // On first run a fresh InfoState is stored, and the info dialog shows while shown is
        // false; only that dialog's button sets it.
        InfoState infoState = EditorState.loadInfoState(this);
        if (infoState == null) {
            infoState = new InfoState();
            EditorState.saveInfoState(infoState, this);
        }
        if (!infoState.shown) {
            this.showInfoDialog();
        }
        // Default custom colour; it tints the custom layer until the picker supplies another.
        this.customColor = ContextCompat.getColor(this, R.color.splash_color_chooser_default);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp));
        this.setSupportActionBar(toolbar);
        // The close button and back both lead to the leave dialog; showExitConfirm is cleared
        // first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Log.d("uuuuuuuuuu","pppppppppp");
                SessionState.showExitConfirm =false;
                ColorSplash_SplashActivity.this.showSaveDialog();
            }
        });

        this.imageView = (ColorSplash_ImageViewTouch)this.findViewById(R.id.imageViewCenter);
        this.colorImageView = (ImageView)this.findViewById(R.id.imageColor);
        this.customColorImageView = (ImageView)this.findViewById(R.id.imageCustomColor);

        this.bwImageView = (ImageView)this.findViewById(R.id.imageBW);
        this.mainImageView = (ImageView)this.findViewById(R.id.mainImage);

        this.whiteAreaLayout = (RelativeLayout)this.findViewById(R.id.whiteArea);

        // The image being edited comes from EditorState, and every bitmap below is sized from it.
        Bitmap sourceBitmap = EditorState.getBitmap(this);

        this.filterList = (RecyclerView)this.findViewById(R.id.rvDispersionFilters);
        this.filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter constructor also loads the icon and title arrays and resets selectedFilter
        // to 0.
        this.filterAdapter = new FilterAdapter();
        this.filterList.setAdapter(this.filterAdapter);

        // initPaints later replaces the brush and eraser paints and keeps their width of 50.
        // customPaint is kept, and gets its shader only when the custom tool is picked.
        this.brushPaint = new Paint(1);
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(50.0f);
        this.currentPaint = this.brushPaint;

        this.eraserPaint = new Paint(1);
        this.eraserPaint.setAntiAlias(true);
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setStrokeWidth(50.0f);

        this.customPaint = new Paint(1);
        this.customPaint.setAntiAlias(true);
        this.customPaint.setStyle(Paint.Style.STROKE);
        this.customPaint.setStrokeJoin(Paint.Join.ROUND);
        this.customPaint.setStrokeCap(Paint.Cap.ROUND);
        this.customPaint.setStrokeWidth(50.0f);

        // One path reused for every stroke; onTouchDown resets it and onTouchUp copies it into
        // history.
        this.currentPath = new Path();

        this.overlayPaint = new Paint(1);
        this.overlayPaint.setColor(ContextCompat.getColor(this, R.color.splash_transparent_2));
        this.overlayPaint.setAntiAlias(true);
        this.overlayPaint.setStyle(Paint.Style.STROKE);
        this.overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        this.overlayPaint.setStrokeCap(Paint.Cap.ROUND);
        this.overlayPaint.setDither(true);
        new Paint(this.overlayPaint);
        new Paint();

        this.scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);

        // imageView shows the untouched source with a fit-to-screen display; its matrix, read
        // after layout, positions all the overlay views.
        this.imageView.setImageBitmap(sourceBitmap);
        this.imageView.setDisplayType(ColorSplash_ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        // Grayscale copy of the image that colour is painted back onto
        this.grayBitmap = Bitmap.createBitmap(this.scaledBitmap.getWidth(), this.scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(this.grayBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 keeps only luminance, so each pixel is drawn as grey.
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        c.drawBitmap(this.scaledBitmap, 0.0f, 0.0f, paint);

        // Grey layer shown in bwImageView and read by the eraser shader, so erasing brings back
        // grey pixels.
        this.desaturatedBitmap = Bitmap.createScaledBitmap(this.grayBitmap, this.grayBitmap.getWidth(), this.grayBitmap.getHeight(), true);

        // Colour is taken from an earlier saved result when SessionState holds one, and otherwise from
        // the source.
        this.colorSourceBitmap = SessionState.savedBitmap == null ? this.scaledBitmap : SessionState.savedBitmap;
        // Scaled to the grey bitmap's size so its pixels line up one to one with editBitmap,
        // because the brush shader reads colour at the same coordinates the stroke covers. A saved
        // bitmap of another size is stretched to fit.
        this.colorBitmap = Bitmap.createScaledBitmap(this.colorSourceBitmap, this.grayBitmap.getWidth(), this.grayBitmap.getHeight(), true);
        this.colorImageView.setImageBitmap(this.colorBitmap);
        this.bwImageView.setImageBitmap(this.desaturatedBitmap);

        this.initPaints();
        // The shader works in bitmap space because strokes are drawn in bitmap coordinates; CLAMP
        // repeats edge pixels for any part of a stroke past the bounds.
        this.brushPaint.setShader(new BitmapShader(this.colorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        this.eraserPaint.setShader(new BitmapShader(this.desaturatedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // editBitmap is grayBitmap itself, not a copy, so strokes change grayBitmap in place.
        this.editBitmap = this.grayBitmap;
        this.drawCanvas = new Canvas(this.editBitmap);
        this.mainImageView.setImageBitmap(this.editBitmap);

        // Snapshot taken before any stroke, kept as the base for renderHistory.
        this.baseBitmap = this.editBitmap.copy(this.editBitmap.getConfig(), true);

        this.colorImageView.setVisibility(View.VISIBLE);
        this.bwImageView.setVisibility(View.GONE);

        new Bundle().putString("value_tree", "0");

        // Runs once after layout, when imageView has applied its fit-to-screen matrix, and copies
        // that matrix to the overlay views so they line up with imageView. It also sets
        // savedMatrix, which updateStrokeWidth needs; until this runs, touch mapping and width
        // updates have no matrix.
        this.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older releases use the earlier
                // name for the same removal.
                if (Build.VERSION.SDK_INT >= 16) {
                    ColorSplash_SplashActivity.this.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ColorSplash_SplashActivity.this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // The layoutDone guard keeps this setup to a single run.
                if (ColorSplash_SplashActivity.this.layoutDone == 0) {
                    new Bundle().putString("value_tree", "1");
                    ColorSplash_SplashActivity.this.imageMatrix = ColorSplash_SplashActivity.this.imageView.getImageViewMatrix();

                    ++ColorSplash_SplashActivity.this.layoutDone;
                    ColorSplash_SplashActivity.this.mainImageView.setImageMatrix(ColorSplash_SplashActivity.this.imageMatrix);
                    ColorSplash_SplashActivity.this.bwImageView.setImageMatrix(ColorSplash_SplashActivity.this.imageMatrix);
                    ColorSplash_SplashActivity.this.colorImageView.setImageMatrix(ColorSplash_SplashActivity.this.imageMatrix);
                    ColorSplash_SplashActivity.this.customColorImageView.setImageMatrix(ColorSplash_SplashActivity.this.imageMatrix);

                    // Repeats the paint and shader setup so both paints carry the colour and grey
                    // shaders and currentPaint is the brush.
                    ColorSplash_SplashActivity.this.initPaints();
                    ColorSplash_SplashActivity.this.brushPaint.setShader(new BitmapShader(ColorSplash_SplashActivity.this.colorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    ColorSplash_SplashActivity.this.eraserPaint.setShader(new BitmapShader(ColorSplash_SplashActivity.this.desaturatedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

                    ColorSplash_SplashActivity.this.colorImageView.setImageBitmap(ColorSplash_SplashActivity.this.colorBitmap);
                    ColorSplash_SplashActivity.this.bwImageView.setImageBitmap(ColorSplash_SplashActivity.this.desaturatedBitmap);

                    // Resets editBitmap to grayBitmap so the drawCanvas made below wraps the same
                    // bitmap that mainImageView shows.
                    ColorSplash_SplashActivity.this.editBitmap = ColorSplash_SplashActivity.this.grayBitmap;

                    // Set only when still empty, so the scale reference stays the first matrix.
                    if (ColorSplash_SplashActivity.this.savedMatrix == null) {
                        ColorSplash_SplashActivity.this.savedMatrix = ColorSplash_SplashActivity.this.imageMatrix;
                    }

                    ColorSplash_SplashActivity.this.editMode = 0;
                    // Brush mode, with the width converted from brushSize; this needs savedMatrix,
                    // set just above.
                    ColorSplash_SplashActivity.this.updateStrokeWidth();
                    ColorSplash_SplashActivity.this.mainImageView.setImageBitmap(ColorSplash_SplashActivity.this.editBitmap);
                    ColorSplash_SplashActivity.this.drawCanvas = new Canvas(ColorSplash_SplashActivity.this.editBitmap);
                    ColorSplash_SplashActivity.this.mainImageView.invalidate();
                    ColorSplash_SplashActivity.this.colorImageView.invalidate();
                    ColorSplash_SplashActivity.this.bwImageView.invalidate();
                    ColorSplash_SplashActivity.this.mainImageView.invalidate();

                    ColorSplash_SplashActivity.this.colorImageView.setVisibility(View.VISIBLE);
                    ColorSplash_SplashActivity.this.bwImageView.setVisibility(View.GONE);
                    ColorSplash_SplashActivity.this.whiteAreaLayout.setVisibility(View.GONE);

                    ColorSplash_SplashActivity.this.eraseSliderLayout.setVisibility(View.GONE);
                    ColorSplash_SplashActivity.this.colorSliderLayout.setVisibility(View.VISIBLE);
                    ColorSplash_SplashActivity.this.customColorSliderLayout.setVisibility(View.GONE);
                }
            }
        });
        if (this.editBitmap == null) {
            this.editBitmap = this.grayBitmap;
        }
        // Touches on mainImageView drive drawing. An IllegalArgumentException thrown while drawing
        // is swallowed, and the event still counts as handled.
        this.mainImageView.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (!ColorSplash_SplashActivity.this.bypassDrawing) {
                        ColorSplash_SplashActivity.this.handleTouch(view, motionEvent);
                    } else {
                        this.onTouch(view, motionEvent);
                    }
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    return true;
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leads to the leave dialog instead of closing at once.
        this.showSaveDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.accept_bw_menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem undoItem = menu.findItem(R.id.undo);
        Drawable icon = undoItem.getIcon();
        // Undo is enabled only when at least one stroke is recorded; otherwise its icon is dimmed
        // to alpha 80 of 255. onTouchUp calls invalidateOptionsMenu so this runs again after each
        // stroke.
        if (this.strokeHistory.size() > 0) {
            undoItem.setEnabled(true);
            icon.setAlpha(255);
        } else {
            undoItem.setEnabled(false);
            icon.setAlpha(80);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.undo) {
            // UndoTask gets the history, undoCount and the live bitmap, canvas and view. The
            // callback stores the bitmap and canvas it hands back, so later strokes draw on those.
            new UndoTask(new UndoCallback() {
                @Override
                public void onResult(Bitmap newUndoBitmap, Bitmap newEditBitmap, Canvas newDrawCanvas) {
                    ColorSplash_SplashActivity.this.undoBitmap = newUndoBitmap;
                    ColorSplash_SplashActivity.this.editBitmap = newEditBitmap;
                    ColorSplash_SplashActivity.this.drawCanvas = newDrawCanvas;
                }
            }, this.undoBitmap, this.strokeHistory, this.undoCount, this.editBitmap, this.filterAdapter, this.drawCanvas, this.mainImageView, this).execute(new Void[0]);
        } else if (menuItem.getItemId() == R.id.action_accept) {
            // A stored savedBitmap is kept; otherwise the current source becomes it, and onCreate
            // reads it as the colour source next time.
            if (SessionState.savedBitmap == null) {
                SessionState.savedBitmap = this.scaledBitmap;
            }
            ColorSplash_HomeActivity.selectedMode = "";
            // The result is saved and the editor opened only after the ad closes; openEditor then
            // finishes this activity.
            AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    EditorState.saveBitmap(ColorSplash_SplashActivity.this, ColorSplash_SplashActivity.this.editBitmap);
                    EditorState.saveResultBitmap(ColorSplash_SplashActivity.this, ColorSplash_SplashActivity.this.editBitmap);
                    ColorSplash_SplashActivity.openEditor(ColorSplash_SplashActivity.this, false, true, ColorSplash_SplashActivity.this.getIntent().getBooleanExtra("from_collage", false));
                }
            });
        }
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
     * Lists the tools from the title and icon arrays. A clicked position is used both as the
     * highlight index and as the tool mode passed to selectTool.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        public FilterAdapter() {
            // selectedFilter is static, so this reset also clears any selection left by an earlier
            // instance.
            ColorSplash_SplashActivity.selectedFilter = 0;
            ColorSplash_SplashActivity.this.filterIconRes = R.drawable.ic_photo_filter;
            ColorSplash_SplashActivity.this.filterIcons = ColorSplash_SplashActivity.this.getResources().obtainTypedArray(R.array.splash_filter_icons);
            ColorSplash_SplashActivity.this.filterTitles = ColorSplash_SplashActivity.this.getResources().obtainTypedArray(R.array.splash_titles);
        }

        @Override
        public int getItemCount() {
            // Item count follows the titles array; an icon missing at a position falls back to
            // filterIconRes.
            return ColorSplash_SplashActivity.this.filterTitles.length();
        }

        /**
         * Clears the old highlight to transparent (0) when its holder is on screen, then
         * highlights the new position in light grey and stores it. Position 5 is only cleared,
         * never highlighted or stored, so selectedFilter keeps its old value.
         */
        public void highlightFilter(int selectedFilterIndex, View view) {
            int color = ContextCompat.getColor(ColorSplash_SplashActivity.this.getApplicationContext(), R.color.md_grey_200);
            int color2 = 0;
            if (selectedFilter != -1 && ColorSplash_SplashActivity.this.filterList.findViewHolderForAdapterPosition(selectedFilter) != null) {
                ((FilterViewHolder) ColorSplash_SplashActivity.this.filterList.findViewHolderForAdapterPosition(selectedFilter)).wrapper.setBackgroundColor(color2);
            }
            if (selectedFilterIndex != 5) {
                ((FilterViewHolder) ColorSplash_SplashActivity.this.filterList.findViewHolderForAdapterPosition(selectedFilterIndex)).wrapper.setBackgroundColor(color);
                selectedFilter = selectedFilterIndex;
            }
        }

        @SuppressLint(value={"WrongConstant"})
        public void selectTool(int n, View view) {
            activeTool = 2;

            editMode = n;
            ColorSplash_SplashActivity.this.updateStrokeWidth();
                switch (n) {
                    case 0: {
                        ColorSplash_SplashActivity.this.currentPaint = ColorSplash_SplashActivity.this.brushPaint;
                        ColorSplash_SplashActivity.this.whiteAreaLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.eraseSliderLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.colorSliderLayout.setVisibility(View.VISIBLE);
                        ColorSplash_SplashActivity.this.customColorSliderLayout.setVisibility(View.GONE);

                        ColorSplash_SplashActivity.this.bypassDrawing = false;

                        ColorSplash_SplashActivity.this.eraserMode =false;
                        ColorSplash_SplashActivity.this.brushMode= true;
                        ColorSplash_SplashActivity.this.customColorMode = false;

                        // For brush and eraser an ad is shown, and nothing happens when it closes.
                        AdManager.getInstance().showAd(ColorSplash_SplashActivity.this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                            }
                        });
                        break;
                    }
                    case 1: {
                        ColorSplash_SplashActivity.this.currentPaint = ColorSplash_SplashActivity.this.eraserPaint;
                        ColorSplash_SplashActivity.this.whiteAreaLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.eraseSliderLayout.setVisibility(View.VISIBLE);
                        ColorSplash_SplashActivity.this.colorSliderLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.customColorSliderLayout.setVisibility(View.GONE);

                        ColorSplash_SplashActivity.this.bypassDrawing = false;

                        ColorSplash_SplashActivity.this.eraserMode =true;
                        ColorSplash_SplashActivity.this.brushMode= false;
                        ColorSplash_SplashActivity.this.customColorMode = false;
                        AdManager.getInstance().showAd(ColorSplash_SplashActivity.this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                            }
                        });
                        break;
                    }
                    case 2: {
                        // For the custom colour, the picker opens only after the ad closes. Until
                        // a colour is chosen, customPaint is tinted with the current customColor.
                        if (ColorSplash_SplashActivity.this.customPaint.getShader() == null) {
                            // The tint is applied to a copy, so desaturatedBitmap stays grey for
                            // the eraser.
                            ColorSplash_SplashActivity.this.customColorBitmap = SessionState.tintBitmap(ColorSplash_SplashActivity.this.desaturatedBitmap.copy(ColorSplash_SplashActivity.this.desaturatedBitmap.getConfig(), true), ColorSplash_SplashActivity.this.customColor);
                            ColorSplash_SplashActivity.this.customPaint.setShader(new BitmapShader(ColorSplash_SplashActivity.this.customColorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        }
                        ColorSplash_SplashActivity.this.currentPaint = ColorSplash_SplashActivity.this.customPaint;
                        ColorSplash_SplashActivity.this.whiteAreaLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.eraseSliderLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.colorSliderLayout.setVisibility(View.GONE);
                        ColorSplash_SplashActivity.this.customColorSliderLayout.setVisibility(View.VISIBLE);

                        ColorSplash_SplashActivity.this.bypassDrawing = false;

                        ColorSplash_SplashActivity.this.eraserMode =false;
                        ColorSplash_SplashActivity.this.brushMode= false;
                        ColorSplash_SplashActivity.this.customColorMode = true;

                        AdManager.getInstance().showAd(ColorSplash_SplashActivity.this, new AdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                ColorSplash_SplashActivity.this.showColorPicker();
                            }
                        });

                        break;
                    }
                }
                ColorSplash_SplashActivity.this.lastMode = n;

        }

        @Override
        public void onBindViewHolder(FilterViewHolder filterViewHolder, final int n) {
            filterViewHolder.thumbnail.setImageResource(ColorSplash_SplashActivity.this.filterIcons.getResourceId(n, ColorSplash_SplashActivity.this.filterIconRes));
            int n3 = (int)ColorSplash_SplashActivity.this.getResources().getDimension(R.dimen.icon_item_image_size_recycler);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(n3, n3);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            filterViewHolder.thumbnail.setLayoutParams(params);
            filterViewHolder.titleText.setText(ColorSplash_SplashActivity.this.filterTitles.getString(n));
            filterViewHolder.wrapper.setBackgroundColor(0);
            if (selectedFilter == n) {
                filterViewHolder.wrapper.setBackgroundColor(ContextCompat.getColor(ColorSplash_SplashActivity.this.getApplicationContext(), R.color.md_grey_200));
            }
            filterViewHolder.rootView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    ColorSplash_SplashActivity.FilterAdapter.this.highlightFilter(n, view);
                    ColorSplash_SplashActivity.FilterAdapter.this.selectTool(n, view);
                }
            });
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
            return new FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mphh_colorsplash_item_splash_filter, viewGroup, false));
        }

        /**
         * Holds the row's root for clicks, the icon, the title, and the wrapper whose background
         * marks selection.
         */
        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public ImageView thumbnail;
            public TextView titleText;
            public LinearLayout wrapper;

            public FilterViewHolder(View view) {
                super(view);
                this.rootView = view;
                this.thumbnail = (ImageView)view.findViewById(R.id.filters_img);
                this.titleText = (TextView)view.findViewById(R.id.filters_txt);
                this.wrapper = (LinearLayout)view.findViewById(R.id.ll_effect_wrapper);
            }
        }
    }

    /**
     * Draws strokes n (inclusive) to n2 (exclusive) from strokeHistory onto bmp and returns that
     * same bmp. Each stroke sets the width on the paint it uses, so after replay brushPaint and
     * eraserPaint keep the width of the last stroke of their kind. Modes are 0 brush, 1 eraser and
     * 3 custom colour; any other mode, or a custom stroke with colour -1, is skipped.
     */
    public Bitmap replayStrokes(Bitmap bmp, int n, int n2) {
        Canvas canvas = new Canvas(bmp);
        int i = n;
        while (i < n2) {
            Paint paint = null;
            if (this.strokeHistory.get(i).mode == 0) {
                this.brushPaint.setStrokeWidth(this.strokeHistory.get(i).width);
                paint = this.brushPaint;
            } else if (this.strokeHistory.get(i).mode == 1) {
                this.eraserPaint.setStrokeWidth(this.strokeHistory.get(i).width);
                paint = this.eraserPaint;
            } else if (this.strokeHistory.get(i).mode == 3 && this.strokeHistory.get(i).colorValue != -1) {
                this.customColor = this.strokeHistory.get(i).colorValue;
                this.customColorBitmap = this.desaturatedBitmap.copy(this.desaturatedBitmap.getConfig(), true);
                this.customColorBitmap = SessionState.tintBitmap(this.customColorBitmap, this.customColor);
                this.setupCustomPaint(false);
                this.customPaint.setShader(new BitmapShader(this.customColorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                this.customPaint.setStrokeWidth(this.strokeHistory.get(i).width);
                paint = this.customPaint;
            }
            if (paint != null) {
                // Each stroke is drawn once with its saved path, so the replay follows history
                // order and later strokes cover earlier ones.
                canvas.drawPath(this.strokeHistory.get(i).path, paint);
            }
            ++i;
        }
        return bmp;
    }

    /**
     * Converts the on-screen size into bitmap pixels by dividing by the x scale of savedMatrix.
     * For example, a 120 px brush at a scale of 2.0 gives a 60 px stroke in the bitmap. Mode 2 is
     * the custom paint, and any other mode leaves every width unchanged. savedMatrix must be set
     * first.
     */
    public void updateStrokeWidth() {
        float[] values = new float[9];
        float newWidth;
        Paint activePaint;
        int size;
        // values[0] is MSCALE_X, the matrix's x scale.
        this.savedMatrix.getValues(values);
        newWidth = values[0];
        switch (this.editMode) {
            case 0: {
                activePaint = this.brushPaint;
                size = this.brushSize;
                break;
            }
            case 1: {
                activePaint = this.eraserPaint;
                size = this.eraseSize;
                break;
            }
            case 2: {
                activePaint = this.customPaint;
                size = this.customBrushSize;
                break;
            }
            default: {
                return;
            }
        }
        activePaint.setStrokeWidth((float)size / newWidth);
    }

    @SuppressLint(value={"WrongConstant"})
    public void setupBrushSlider() {
        if (this.colorSeekBar == null){
            this.colorSeekBar = (SeekBar) findViewById(R.id.sliderColor);
            this.colorSliderLayout = (RelativeLayout) findViewById(R.id.rSliderColor);
            this.colorProgressText = (TextView) findViewById(R.id.progressColor);
            this.colorSliderLayout.setVisibility(View.VISIBLE);
            this.colorSeekBar.setMax(65);
            this.colorSeekBar.setProgress(40);
            this.colorProgressText.setText("40");
            this.colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
                    // Progress is in dp, and any result of 0 or less is raised to 1. The paint
                    // width changes only when dragging stops.
                    ColorSplash_SplashActivity.this.brushSize = SessionState.dpToPx(n);
                    if (ColorSplash_SplashActivity.this.brushSize <= 0) {
                        ColorSplash_SplashActivity.this.brushSize = 1;
                    }
                    ColorSplash_SplashActivity.this.colorProgressText.setText("" + n);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Applies the new size through updateStrokeWidth, which resizes the paint for
                    // the current editMode.
                    ColorSplash_SplashActivity.this.updateStrokeWidth();
                }

            });
        }
    }


    @SuppressLint(value={"WrongConstant"})
    public void setupCustomColorSlider() {
        if (this.customColorSeekBar == null){
            this.customColorSeekBar = (SeekBar) findViewById(R.id.sliderCustomColor);
            this.customColorSliderLayout = (RelativeLayout) findViewById(R.id.rSliderCustomColor);
            this.customColorProgressText = (TextView) findViewById(R.id.progressCustomColor);
            this.customColorSliderLayout.setVisibility(View.VISIBLE);
            this.customColorSeekBar.setMax(65);
            this.customColorSeekBar.setProgress(40);
            this.customColorProgressText.setText("40");
            this.customColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
                    ColorSplash_SplashActivity.this.customBrushSize = SessionState.dpToPx(n);
                    if (ColorSplash_SplashActivity.this.customBrushSize <= 0) {
                        ColorSplash_SplashActivity.this.customBrushSize = 1;
                    }
                    ColorSplash_SplashActivity.this.customColorProgressText.setText("" + n);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    ColorSplash_SplashActivity.this.updateStrokeWidth();
                }

            });
        }
    }

    @SuppressLint(value={"WrongConstant"})
    public void setupEraseSlider() {
        if (this.eraseSeekBar == null){
            this.eraseSeekBar = (SeekBar)this.findViewById(R.id.sliderErase);
            this.eraseSliderLayout = (RelativeLayout)this.findViewById(R.id.rSliderErase);
            this.eraseProgressText = (TextView)this.findViewById(R.id.progressErase);
            this.eraseSliderLayout.setVisibility(View.VISIBLE);
            this.eraseSeekBar.setMax(65);
            this.eraseProgressText.setText("40");
            this.eraseSeekBar.setProgress(40);
            this.eraseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

                @Override
                public void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
                    ColorSplash_SplashActivity.this.eraseSize = SessionState.dpToPx(n);
                    if (ColorSplash_SplashActivity.this.eraseSize <= 0) {
                        ColorSplash_SplashActivity.this.eraseSize = 1;
                    }
                    ColorSplash_SplashActivity.this.eraseProgressText.setText("" + n);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    ColorSplash_SplashActivity.this.updateStrokeWidth();
                }

            });
        }
    }

    /**
     * The button marks the info as shown and saves it, unless a saved state already says so.
     * Dismissing the dialog any other way saves nothing, so onCreate shows it again on the next
     * launch.
     */
    public final void showInfoDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setPositiveButton(this.getResources().getString(R.string.info_cut_dialog_button), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dIntf, int i) {
                InfoState infoState = EditorState.loadInfoState(ColorSplash_SplashActivity.this.getApplicationContext());
                if (infoState == null) {
                    infoState = new InfoState();
                } else if (infoState.shown) {
                    return;
                }
                infoState.shown = true;
                EditorState.saveInfoState(infoState, ColorSplash_SplashActivity.this.getApplicationContext());
            }
        });
        View dialogView = LayoutInflater.from(this).inflate(R.layout.mphh_colorsplash_splash_info_dialog_layout, null);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setView(dialogView);
        dialog.setTitle(this.getResources().getString(R.string.info_splash_dialog_title));
        dialog.show();
    }


    /**
     * Opens the colour wheel at customColor. OK tints a copy of the grey layer with the chosen
     * colour, shows it in customColorImageView, and makes a new customPaint current with that
     * shader. Cancel on the first opening applies the default colour the same way; later cancels
     * keep the previous colour.
     */
    public void showColorPicker() {
        colorDialogCount++;
        ColorPickerDialogBuilder colorBuilder = ColorPickerDialogBuilder.create(this);
        colorBuilder.setTitle(this.getString(R.string.choose_color));
        colorBuilder.setInitialColor(this.customColor);
        colorBuilder.setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorBuilder.setDensity(12);
        colorBuilder.setColorChangeListener(new ColorChangeListener(){
            @Override
            public void onColorChanged(int colorV) {
            }
        });
        colorBuilder.setPositiveButton("ok", new ColorPickedListener(){
            @Override
            public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                ColorSplash_SplashActivity.this.customColor = selectedColor;
                ColorSplash_SplashActivity.this.customColorBitmap = ColorSplash_SplashActivity.this.desaturatedBitmap.copy(ColorSplash_SplashActivity.this.desaturatedBitmap.getConfig(), true);
                ColorSplash_SplashActivity.this.customColorBitmap = SessionState.tintBitmap(ColorSplash_SplashActivity.this.customColorBitmap, selectedColor);
                ColorSplash_SplashActivity.this.customColorImageView.setImageBitmap(ColorSplash_SplashActivity.this.customColorBitmap);
                ColorSplash_SplashActivity.this.customColorImageView.invalidate();
                // setupCustomPaint(true) makes a paint with no shader current, so the shader has
                // to be set right after, as the next line does.
                ColorSplash_SplashActivity.this.setupCustomPaint(true);
                ColorSplash_SplashActivity.this.customPaint.setShader(new BitmapShader(ColorSplash_SplashActivity.this.customColorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
        });
        colorBuilder.setNegativeButton(this.getString(R.string.choose_color_cancel), new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On the first cancel, fall back to the default splash colour
                if (colorDialogCount == 1) {
                    // Only the tinted layer and paint change here; customColor keeps its value, so
                    // the next picker still opens at it.
                    ColorSplash_SplashActivity.this.customColorBitmap = ColorSplash_SplashActivity.this.desaturatedBitmap.copy(ColorSplash_SplashActivity.this.desaturatedBitmap.getConfig(), true);
                    ColorSplash_SplashActivity.this.customColorBitmap = SessionState.tintBitmap(ColorSplash_SplashActivity.this.customColorBitmap, ContextCompat.getColor(ColorSplash_SplashActivity.this, R.color.splash_color_chooser_default));
                    ColorSplash_SplashActivity.this.customColorImageView.setImageBitmap(ColorSplash_SplashActivity.this.customColorBitmap);
                    ColorSplash_SplashActivity.this.customColorImageView.invalidate();
                    ColorSplash_SplashActivity.this.setupCustomPaint(true);
                    ColorSplash_SplashActivity.this.customPaint.setShader(new BitmapShader(ColorSplash_SplashActivity.this.customColorBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                }
            }
        });
        colorBuilder.build().show();
    }

    /**
     * Starts a new stroke at the touch point in bitmap coordinates and discards any leftover path.
     */
    public boolean onTouchDown(float eventX, float eventY) {
        this.currentPath.reset();
        this.currentPath.moveTo(eventX, eventY);
        this.lastX = eventX;
        this.lastY = eventY;
        return true;
    }

    public boolean onTouchMove(float eventX, float eventY) {
        float dx = Math.abs(eventX - this.lastX);
        float dy = Math.abs(eventY - this.lastY);
        // Adds a quadratic segment with the previous point as control and the midpoint as end,
        // which smooths the line. For example, last (10, 10) and new (20, 30) give control (10,
        // 10) and end (15, 20).
        this.currentPath.quadTo(this.lastX, this.lastY, (this.lastX + eventX) / 2.0f, (this.lastY + eventY) / 2.0f);
        this.lastX = eventX;
        this.lastY = eventY;
        return true;
    }

    /**
     * Closes the stroke with a line to the last point, draws it, and records it. The mode is
     * chosen custom first (3, with its colour), then brush (0), then eraser (1).
     */
    public boolean onTouchUp(float eventX, float eventY) {
        this.currentPath.lineTo(this.lastX, this.lastY);
        this.drawCanvas.drawPath(this.currentPath, this.currentPaint);
        StrokeRecord strokeRecord = new StrokeRecord();
        // The path is copied because currentPath is reset and reused for the next stroke.
        strokeRecord.path = new Path(this.currentPath);
        if (this.customColorMode) {
            strokeRecord.mode = 3;
            strokeRecord.colorValue = this.customColor;
        } else if (this.brushMode) {
            strokeRecord.mode = 0;
        } else if (this.eraserMode) {
            strokeRecord.mode = 1;
        }
        // The width stored is the paint's width in bitmap pixels, as updateStrokeWidth set it, so
        // a replay draws at the same size whatever the zoom.
        strokeRecord.width = this.currentPaint.getStrokeWidth();
        this.strokeHistory.add(strokeRecord);
        // Makes onPrepareOptionsMenu run again so undo becomes enabled.
        this.invalidateOptionsMenu();
        this.currentPath.reset();
        return true;
    }
}
