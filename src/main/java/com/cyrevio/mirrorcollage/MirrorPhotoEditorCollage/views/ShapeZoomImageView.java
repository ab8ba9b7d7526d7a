/*
 * Lets the user drag, pinch-scale and two-finger-rotate its image through the image matrix, then
 * redraws a masked copy into a second view after every touch event. onTouch runs a small state
 * machine: each down event records a starting matrix and the pointer geometry, and each move
 * rebuilds the current matrix from them. updateMaskedImage captures this view and the source view
 * as bitmaps and composites them with applyMask. It does nothing until setCopyImageView has
 * supplied the views, and a double tap is forwarded to the OnCustomTouchListener.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ShapeZoomImageView
  extends ImageView
  implements View.OnTouchListener
{
  public Bitmap bitmapMask;
  /**
   * This is the matrix shown on screen. savedMatrix holds its value at the start of the gesture,
   * and each move rebuilds translation and scale from that snapshot, so they do not pile up from
   * one event to the next.
   */
  public Matrix currentMatrix;
  public float currentRotation;
  public GestureDetector gestureDetector;
  public PointF midPoint;
  public OnCustomTouchListener onCustomTouchListener;
  public float[] pointerPositions;
  /**
   * Holds the finger spacing measured at the second pointer-down and serves as the divisor for the
   * pinch scale. It starts at 1 so the divisor is never zero.
   */
  public float rotationAngle;
  public Matrix savedMatrix;
  public ImageView sourceImageView;
  public PointF startPoint;
  public float startRotation;
  public ImageView targetImageView;
  /**
   * 0 is idle, 1 is a one-finger drag, and 2 is a two-finger scale and rotate.
   */
  public int touchMode;
  
  public ShapeZoomImageView(Context paramContext)
  {
    super(paramContext);
    startRotation = 0.0F;
    pointerPositions = null;
    currentMatrix = new Matrix();
    midPoint = new PointF();
    touchMode = 0;
    currentRotation = 0.0F;
    rotationAngle = 1.0F;
    savedMatrix = new Matrix();
    startPoint = new PointF();
    gestureDetector = new GestureDetector(paramContext, new GestureListener());
    setupTouch();
  }
  
  public ShapeZoomImageView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    startRotation = 0.0F;
    pointerPositions = null;
    currentMatrix = new Matrix();
    midPoint = new PointF();
    touchMode = 0;
    currentRotation = 0.0F;
    rotationAngle = 1.0F;
    savedMatrix = new Matrix();
    startPoint = new PointF();
    // This constructor leaves gestureDetector null, and onTouch creates it on the first event.
    setupTouch();
  }
  
  public ShapeZoomImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    startRotation = 0.0F;
    pointerPositions = null;
    currentMatrix = new Matrix();
    midPoint = new PointF();
    touchMode = 0;
    currentRotation = 0.0F;
    rotationAngle = 1.0F;
    savedMatrix = new Matrix();
    startPoint = new PointF();
    setupTouch();
  }
  
  /**
   * Draws the second bitmap onto the first at the origin with the given Porter-Duff mode and
   * returns the first one. If the first bitmap is immutable, a mutable ARGB_8888 copy is made and
   * used instead. Both inputs are consumed: the second bitmap is recycled, and so is an immutable
   * first one, so callers must pass bitmaps they no longer need.
   */
  public static Bitmap applyMask(Resources paramResources, Bitmap paramBitmap1, Bitmap paramBitmap2, PorterDuff.Mode paramMode)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    if (Build.VERSION.SDK_INT >= 11) {
      localOptions.inMutable = true;
    }
    localOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    if (!paramBitmap1.isMutable())
    {
      Bitmap localBitmap = paramBitmap1.copy(Bitmap.Config.ARGB_8888, true);
      paramBitmap1.recycle();
      paramBitmap1 = localBitmap;
    }
    paramBitmap1.setHasAlpha(true);
    Canvas localCanvas = new Canvas(paramBitmap1);
    Paint localPaint = new Paint();
    localPaint.setXfermode(new PorterDuffXfermode(paramMode));
    localCanvas.drawBitmap(paramBitmap2, 0.0F, 0.0F, localPaint);
    paramBitmap2.recycle();
    return paramBitmap1;
  }
  
  public static Bitmap captureView(View paramView)
  {
    paramView.clearFocus();
    paramView.setPressed(false);
    boolean bool = paramView.willNotCacheDrawing();
    paramView.setWillNotCacheDrawing(false);
    int i = paramView.getDrawingCacheBackgroundColor();
    paramView.setDrawingCacheBackgroundColor(0);
    // A cache built with a non-transparent background colour is dropped, so the rebuild uses the
    // transparent colour set just above.
    if (i != 0) {
      paramView.destroyDrawingCache();
    }
    paramView.buildDrawingCache();
    Bitmap localBitmap2 = paramView.getDrawingCache();
    if (localBitmap2 == null) {
      return null;
    }
    // The cache is copied so the result survives destroyDrawingCache on the next line.
    Bitmap localBitmap1 = Bitmap.createBitmap(localBitmap2);
    paramView.destroyDrawingCache();
    paramView.setWillNotCacheDrawing(bool);
    paramView.setDrawingCacheBackgroundColor(i);
    return localBitmap1;
  }
  
  public final void setupTouch()
  {
    setOnTouchListener(this);
  }
  
  @SuppressLint({"FloatMath"})
  public final float spacing(MotionEvent paramMotionEvent)
  {
    float f1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
    float f2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
    return (float)Math.sqrt(f1 * f1 + f2 * f2);
  }
  
  public final void calculateMidPoint(PointF paramPointF, MotionEvent paramMotionEvent)
  {
    paramPointF.set((paramMotionEvent.getX(0) + paramMotionEvent.getX(1)) / 2.0F, (paramMotionEvent.getY(0) + paramMotionEvent.getY(1)) / 2.0F);
  }
  
  public final float calculateRotation(MotionEvent paramMotionEvent)
  {
    // Returns the angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0. The
    // difference between two such angles is how far the fingers have turned.
    return (float)Math.toDegrees(Math.atan2(paramMotionEvent.getY(0) - paramMotionEvent.getY(1), paramMotionEvent.getX(0) - paramMotionEvent.getX(1)));
  }
  
  public Bitmap getBitmapMask()
  {
    if (bitmapMask == null) {
      // The source view is captured once and cached, and setBitmapMask(null) forces a fresh
      // capture.
      bitmapMask = captureView(sourceImageView);
    }
    return bitmapMask;
  }
  
  public OnCustomTouchListener getOnCustomTouch()
  {
    return onCustomTouchListener;
  }
  
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (gestureDetector == null)
    {
      gestureDetector = new GestureDetector(getContext(), new GestureListener());
      setupTouch();
    }
    gestureDetector.onTouchEvent(paramMotionEvent);
    // Masking with 0xFF drops the pointer-index bits, so secondary pointer down and up events
    // match their cases.
    switch (paramMotionEvent.getAction() & 0xFF)
    {
    case MotionEvent.ACTION_DOWN:
      savedMatrix.set(currentMatrix);
      startPoint.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      touchMode = 1;
      pointerPositions = null;
      break;
    case MotionEvent.ACTION_UP:
      touchMode = 0;
      pointerPositions = null;
      break;
    case MotionEvent.ACTION_POINTER_UP:
      touchMode = 0;
      pointerPositions = null;
      break;
    case MotionEvent.ACTION_MOVE:
      if (touchMode == 1)
      {
        currentMatrix.set(savedMatrix);
        currentMatrix.postTranslate(paramMotionEvent.getX() - startPoint.x, paramMotionEvent.getY() - startPoint.y);
      }
      else if (touchMode == 2)
      {
        float f = spacing(paramMotionEvent);
        if (f > 10.0F)
        {
          currentMatrix.set(savedMatrix);
          // The scale is the current spacing over the spacing at pointer-down: 100 px then 150 px
          // gives 1.5, applied around the midpoint of the first two fingers.
          float scale = f / rotationAngle;
          currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        }
        // The rotation pivot is where the view centre lands under the matrix, found from
        // translation (elements 2 and 5) plus half the view size times element 0. With translation
        // (20,30), element 0 equal to 2 and a 400x600 view, the pivot is (420,630).
        if ((pointerPositions != null) && (paramMotionEvent.getPointerCount() == 2))
        {
          currentRotation = calculateRotation(paramMotionEvent);
          float rotation = currentRotation - startRotation;
          float[] values = new float[9];
          currentMatrix.getValues(values);
          float f1 = values[2];
          float f2 = values[5];
          float f3 = values[0];
          int i = getWidth() / 2;
          int j = getHeight() / 2;
          currentMatrix.postRotate(rotation, f1 + i * f3, f2 + j * f3);
        }
      }
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      // A spacing of 10 px or less does not enter scale mode, which keeps a near-zero divisor out.
      // The start angle for rotation is recorded either way.
      rotationAngle = spacing(paramMotionEvent);
      if (rotationAngle > 10.0F)
      {
        savedMatrix.set(currentMatrix);
        calculateMidPoint(midPoint, paramMotionEvent);
        touchMode = 2;
      }
      pointerPositions = new float[4];
      pointerPositions[0] = paramMotionEvent.getX(0);
      pointerPositions[1] = paramMotionEvent.getX(1);
      pointerPositions[2] = paramMotionEvent.getY(0);
      pointerPositions[3] = paramMotionEvent.getY(1);
      startRotation = calculateRotation(paramMotionEvent);
      break;
    }
    // Every event, including any that no case handles, reapplies the matrix and requests a new
    // masked image.
    setImageMatrix(currentMatrix);
    updateMaskedImage();
    return true;
  }
  
  public void setBitmapMask(Bitmap paramBitmap)
  {
    bitmapMask = paramBitmap;
  }
  
  public void setCopyImageView(ImageView paramImageView1, ImageView paramImageView2)
  {
    sourceImageView = paramImageView1;
    targetImageView = paramImageView2;
  }
  
  public void setOnCustomTouch(OnCustomTouchListener paramOnCustomTouchListener)
  {
    onCustomTouchListener = paramOnCustomTouchListener;
  }
  
  /**
   * The work is posted to the target view's queue, so it runs on the UI thread after the current
   * event. Each run copies the cached mask, because applyMask can recycle its first argument. It
   * then captures this view and draws the capture over the copy with SRC_ATOP, so the capture
   * shows only where the mask has pixels, and sets the result on the target view.
   */
  public void updateMaskedImage()
  {
    if (targetImageView != null) {
      targetImageView.post(new Runnable()
      {
        public void run()
        {
          Bitmap localBitmap = applyMask(getResources(), getBitmapMask().copy(getBitmapMask().getConfig(), getBitmapMask().isMutable()), ShapeZoomImageView.captureView(ShapeZoomImageView.this), PorterDuff.Mode.SRC_ATOP);
          targetImageView.setImageBitmap(localBitmap);
        }
      });
    }
  }
  
  public class GestureListener
    extends GestureDetector.SimpleOnGestureListener
  {
    public GestureListener() {}
    
    public boolean onDoubleTap(MotionEvent paramMotionEvent)
    {
      if (onCustomTouchListener != null) {
        onCustomTouchListener.onCustomTouch(ShapeZoomImageView.this);
      }
      return true;
    }
    
    public boolean onDown(MotionEvent paramMotionEvent)
    {
      return true;
    }
  }
  
  public static abstract interface OnCustomTouchListener
  {
    public abstract void onCustomTouch(View paramView);
  }
}
