/*
 * Shows a photo under a touch-driven image matrix and bakes optional texture, light and border
 * overlays into it. setImageBitmap is the single pipeline: it keeps a downscaled copy as
 * originalBitmap, then builds baseBitmap by blending each overlay that is set, in the order
 * texture, light, border. Each step reads the previous step's result. The overlay setters store
 * their bitmap and rerun the pipeline from originalBitmap, so effects are rebuilt rather than
 * stacked. Touches drag, pinch-scale and rotate the matrix as in ShapeZoomImageView, except that
 * the pointer count needed for rotation can be set.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

import unnamed.BitmapUtils;

@SuppressLint("AppCompatCustomView")
public class SmartImageView
  extends ImageView
  implements View.OnTouchListener
{
  /**
   * The limit in pixels for the shorter side of a loaded bitmap.
   */
  public static final int MAX_PIXCEL = 2000;
  public Bitmap baseBitmap;
  public Bitmap borderBitmap;
  public Matrix currentMatrix;
  public float currentRotation;
  public GestureDetector gestureDetector;
  public Uri imageUri;
  public PointF midPoint;
  public OnCustomTouchListener onCustomTouchListener;
  /**
   * originalBitmap is the downscaled input without effects, while baseBitmap is what the view
   * displays, with effects applied.
   */
  public Bitmap originalBitmap;
  public float[] pointerPositions;
  public float rotationAngle;
  public Matrix savedMatrix;
  public PointF startPoint;
  public float startRotation;
  public Bitmap textureBitmap;
  public String textureType;
  public Bitmap lightBitmap;
  public int touchMode;
  /**
   * The exact pointer count that rotation requires during a scale gesture; it is 2 by default.
   */
  public int rotateTouchCount;
  
  public SmartImageView(Context paramContext)
  {
    super(paramContext);
    startRotation = 0.0F;
    pointerPositions = null;
    currentMatrix = new Matrix();
    midPoint = new PointF();
    touchMode = 0;
    currentRotation = 0.0F;
    rotationAngle = 1.0F;
    rotateTouchCount = 2;
    savedMatrix = new Matrix();
    startPoint = new PointF();
    gestureDetector = new GestureDetector(paramContext, new GestureListener());
    setupTouch();
  }
  
  public SmartImageView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    startRotation = 0.0F;
    pointerPositions = null;
    currentMatrix = new Matrix();
    midPoint = new PointF();
    touchMode = 0;
    currentRotation = 0.0F;
    rotationAngle = 1.0F;
    rotateTouchCount = 2;
    savedMatrix = new Matrix();
    startPoint = new PointF();
    setupTouch();
  }
  
  public SmartImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    startRotation = 0.0F;
    pointerPositions = null;
    currentMatrix = new Matrix();
    midPoint = new PointF();
    touchMode = 0;
    currentRotation = 0.0F;
    rotationAngle = 1.0F;
    rotateTouchCount = 2;
    savedMatrix = new Matrix();
    startPoint = new PointF();
    setupTouch();
  }
  
  /***
   * Blend image on to target
   */
  
  public static Bitmap blend(Bitmap paramBitmap1, Bitmap paramBitmap2, PorterDuff.Mode paramMode)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    if (Build.VERSION.SDK_INT >= 11)
    {
      options.inMutable = true;
    }
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    // The first bitmap is the destination, and an immutable one is replaced by a mutable ARGB_8888
    // copy. Neither input is recycled here, unlike applyMask in ShapeZoomImageView.
    if (!paramBitmap1.isMutable())
    {
      paramBitmap1 = paramBitmap1.copy(Bitmap.Config.ARGB_8888, true);
    }
    paramBitmap1.setHasAlpha(true);
    Canvas canvas = new Canvas(paramBitmap1);
    Paint paint = new Paint();
    paint.setXfermode(new PorterDuffXfermode(paramMode));
    canvas.drawBitmap(paramBitmap2, 0.0F, 0.0F, paint);
    return paramBitmap1;
  }
  
  public final void setupTouch()
  {
    setOnTouchListener(this);
  }
  
  public final Bitmap applyBorder()
  {
    try
    {
      //borderBitmap Scale to baseBitmap size
      Bitmap b = Bitmap.createScaledBitmap(borderBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), false);
      // The border is stretched to the base size and used as the destination with DST_OVER, so it
      // stays in front and the photo shows only where the border is transparent. Any exception,
      // such as a null border, returns baseBitmap unchanged.
      b = blend(b, baseBitmap, PorterDuff.Mode.DST_OVER);
      if(b != null)
      	return b;
      else
    	return baseBitmap;
    }
    catch (Exception e)
    {
      return baseBitmap;
    }
  }
  
  public final Bitmap applyLight()
  {
    try
    {
      //lightBitmap Scale to baseBitmap size
      Bitmap b = Bitmap.createScaledBitmap(lightBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), false);
      // SCREEN only brightens, so the light overlay lifts the photo where it has colour. Failures
      // fall back to baseBitmap.
      b = blend(b, baseBitmap, PorterDuff.Mode.SCREEN);
      if(b != null)
      	return b;
      else
    	return baseBitmap;
    }
    catch (Exception e)
    {
      return baseBitmap;
    }
  }
  
  public final Bitmap applyTexture() {
	    try
	    {
	      Bitmap b = Bitmap.createScaledBitmap(textureBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), false);
	      // The mode is chosen by the first matching substring, tested in the order lighten,
	      // multiply, darken; "overlay_multiply" gives MULTIPLY, and anything else gives LIGHTEN.
	      // A null textureType throws, and the catch leaves baseBitmap as it was.
	      if(textureType.contains("lighten"))
	    	  b = blend(b, baseBitmap, PorterDuff.Mode.LIGHTEN);
	      else if(textureType.contains("multiply"))
	    	  b = blend(b, baseBitmap, PorterDuff.Mode.MULTIPLY);
	      else if(textureType.contains("darken"))
	    	  b = blend(b, baseBitmap, PorterDuff.Mode.DARKEN);
	      else
	    	  b = blend(b, baseBitmap, PorterDuff.Mode.LIGHTEN);
	      if(b != null)
	      	return b;
	      else
	    	return baseBitmap;
	    }
	    catch (Exception e)
	    {
	      return baseBitmap;
	    }
  }
  
  public final void calculateMidPoint(PointF paramPointF, MotionEvent paramMotionEvent)
  {
    float f1 = paramMotionEvent.getX(0);
    float f2 = paramMotionEvent.getX(1);
    float f3 = paramMotionEvent.getY(0);
    float f4 = paramMotionEvent.getY(1);
    paramPointF.set((f1 + f2) / 2.0F, (f3 + f4) / 2.0F);
  }
  
  public final float calculateRotation(MotionEvent paramMotionEvent)
  {
    float f1 = paramMotionEvent.getY(0);
    float f2 = paramMotionEvent.getY(1);
    float f3 = paramMotionEvent.getX(0);
    float f4 = paramMotionEvent.getX(1);
    return (float)Math.toDegrees(Math.atan2(f1 - f2, f3 - f4));
  }
  
  public Bitmap getBitmap()
  {
    return baseBitmap;
  }
  
  public Bitmap getCloneBitmap()
  {
    // Returns an independent copy of the displayed bitmap, effects included, whereas getBitmap
    // returns the shared instance.
    return baseBitmap.copy(baseBitmap.getConfig(), baseBitmap.isMutable());
  }
  
  public Uri getImageUri()
  {
    // The URI is created lazily from originalBitmap through BitmapUtils. An IOException leaves it
    // null, so the next call tries again, while getImageUriNoCreateWhenNull never triggers
    // creation.
    if (imageUri == null) {
      try
      {
          imageUri = BitmapUtils.createImageUri(getContext(), originalBitmap); 
      }
      catch (IOException localIOException)
      {
        imageUri = null;
      }
    }
    return imageUri;
  }
  
  public Uri getImageUriNoCreateWhenNull()
  {
    return imageUri;
  }
  
  public OnCustomTouchListener getOnCustomTouch()
  {
    return onCustomTouchListener;
  }
  
  @SuppressLint({"FloatMath"})
  public final float spacing(MotionEvent paramMotionEvent)
  {
    float f1 = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
    float f2 = paramMotionEvent.getY(0) - paramMotionEvent.getY(1);
    return (float)Math.sqrt(f1 * f1 + f2 * f2);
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
          // The scale is the current spacing over the spacing at pointer-down, so 200 px over 100
          // px gives 2.
          float scale = f / rotationAngle;
          currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        }
        // Rotation runs only when exactly rotateTouchCount pointers are down, yet the angle always
        // comes from the first two. The pivot is the view centre mapped through translation
        // elements 2 and 5 and scale element 0.
        if ((pointerPositions != null) && (paramMotionEvent.getPointerCount() == rotateTouchCount))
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
      // A spacing of 10 px or less keeps the previous mode, so no near-zero divisor is stored for
      // scaling.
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
    // Only the matrix is applied here; no other view is redrawn.
    setImageMatrix(currentMatrix);
    return true;
  }
  
  public void setBitmapBorder(Bitmap paramBitmap)
  {
    borderBitmap = paramBitmap;
    if (originalBitmap != null) {
      setImageBitmap(originalBitmap);
    }
  }
  
  public void setBitmapLight(Bitmap paramBitmap) {
	    lightBitmap = paramBitmap;
	    if (originalBitmap != null) {
	      setImageBitmap(originalBitmap);
	    }
  }
  
  public void setBitmapTexture(Bitmap paramBitmap, String type)
  {
    textureBitmap = paramBitmap;
    textureType = type;
    if (originalBitmap != null) {
      setImageBitmap(originalBitmap);
    }
  }
  
  public void setImageBitmap(Bitmap paramBitmap)
  {
	  
    try
    {
    		// Example: 3000x4000 has its shorter side, the width, above 2000, so it becomes
    		// 2000x2666 (4000*2000/3000 truncated), and 5000x2500 becomes 4000x2000. Images whose
    		// shorter side is at most 2000 keep their size.
    		originalBitmap = paramBitmap;
    		Bitmap b = paramBitmap;
    		int width = b.getWidth();
    		int height = b.getHeight();
    		if(width < height)
    		{
    			if(width > MAX_PIXCEL)
    			{
	    			b = Bitmap.createScaledBitmap(b, MAX_PIXCEL, height * MAX_PIXCEL / width, false);
	    			originalBitmap = b;
    			}
    		}
    		else 
    		{
    			if(height > MAX_PIXCEL)
    			{
	    			b = Bitmap.createScaledBitmap(b, width * MAX_PIXCEL / height, MAX_PIXCEL, false);
	    			originalBitmap = b;
    			}
    		}
    }
    catch (Exception e)
    {
    }
    
    // A null input throws inside the try and is ignored, leaving originalBitmap null. Each effect
    // step then catches its own failure, and null ends up displayed.
    baseBitmap = originalBitmap;
    if (textureBitmap != null) {
      baseBitmap = applyTexture();
    }
    if (lightBitmap != null) {
        baseBitmap = applyLight();
    }
    // The border is applied last so it sits above the texture and the light.
    if (borderBitmap != null) {
      baseBitmap = applyBorder();
    }
    super.setImageBitmap(baseBitmap);
  }
  
  public void setImageUri(Uri paramUri)
  {
    imageUri = paramUri;
  }
  
  public void setOnCustomTouch(OnCustomTouchListener paramOnCustomTouchListener)
  {
    onCustomTouchListener = paramOnCustomTouchListener;
  }
  
  public void setRotateTouchCount(int paramInt){
	  rotateTouchCount= paramInt;
  }
  
  /**
   * Scales the current matrix at once around (f1, f2). savedMatrix is left alone, so the next
   * touch-down takes this result as the new gesture start.
   */
  public void setScale(float paramFloat, float f1, float f2)
  {
    try
    {
      currentMatrix.postScale(paramFloat, paramFloat, f1, f2);
      setImageMatrix(currentMatrix);
    }
    catch (Exception localException) {}
  }
  
  public class GestureListener
    extends GestureDetector.SimpleOnGestureListener
  {
    public GestureListener() {}
    
    public boolean onDoubleTap(MotionEvent paramMotionEvent)
    {
      if (onCustomTouchListener != null) {
        onCustomTouchListener.onCustomTouch(SmartImageView.this);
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
