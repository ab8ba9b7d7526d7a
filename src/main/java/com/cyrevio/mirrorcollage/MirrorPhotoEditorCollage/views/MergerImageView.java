/*
 * Image view that drags, zooms and rotates its picture with one- and two-finger gestures, and
 * builds the bitmap it shows by layering optional texture, light, border and sticker bitmaps over
 * a downscaled source. setImageBitmap keeps the source in sourceBitmap and composes the result
 * into baseBitmap in a fixed order. Each overlay setter stores its bitmap and reruns that
 * composition. Touch handling rebuilds imageMatrix from savedMatrix, startPoint, midPoint and
 * startAngle, which are captured when fingers go down, and a double tap is forwarded to the
 * CustomTouchListener.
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
public class MergerImageView extends ImageView implements View.OnTouchListener{

	public Bitmap sourceBitmap;
	public Bitmap baseBitmap;
	public Uri imageUri;

	public Bitmap borderBitmap;
	public Bitmap textureBitmap;
	public Bitmap lightBitmap;
	public Bitmap stickerBitmap;
	public String textureName;
	
	public CustomTouchListener customTouchListener;
	
	public float startAngle       = 0f;
	public float[] pointerCoords  = null;
	public Matrix imageMatrix     = new Matrix();
	public PointF midPoint        = new PointF();
	public int touchMode          = 0;
	public float rotation         = 0f;
	public float startDistance    = 1f;
	public int rotateTouchCount   = 2;

    public Matrix savedMatrix     = new Matrix();
    public PointF startPoint      = new PointF();
    public GestureDetector gestureDetector;
	
	public MergerImageView(Context context){
		super(context);
		
		gestureDetector = new GestureDetector(context, new GestureListener());
        initTouchListener();
    }

	public MergerImageView(Context context, AttributeSet attr){
		super(context, attr);
		
		initTouchListener();
	}
	
	public MergerImageView(Context context, AttributeSet attr, int defStyle){
		super(context, attr, defStyle);	
		
        initTouchListener();		
	}

	/**
	 * Draws bmOverlay unscaled at the origin onto bitmap1 with the given Porter-Duff mode and
	 * returns the result. When bitmap1 is mutable it is drawn into directly; otherwise a mutable
	 * ARGB_8888 copy is used. Callers must therefore not pass, as the first argument, a mutable
	 * bitmap they need to keep unchanged.
	 */
	public static Bitmap blend(Bitmap bitmap1, Bitmap bmOverlay, PorterDuff.Mode mode) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		if(Build.VERSION.SDK_INT >= 11) options.inMutable = true;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		if(!bitmap1.isMutable()) bitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        bitmap1.setHasAlpha(true);

		bitmap = bitmap1;
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(mode));		
		canvas.drawBitmap(bmOverlay, 0, 0, paint);
		
		return bitmap;
	}
	
	public final Bitmap blendBorder(){
		Bitmap bmp = baseBitmap;
		try{
			Bitmap scaled = Bitmap.createScaledBitmap(borderBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), false);
			// With DST_OVER the scaled border pixels stay on top and the base image fills in
			// behind them, so the picture shows through the transparent parts of the border.
			bmp = blend(scaled, baseBitmap, PorterDuff.Mode.DST_OVER);
			if(bmp == null) bmp = baseBitmap;
		}
		catch(Exception e){
            bmp = baseBitmap;
		}
		
		return bmp;
	}
	
	public final Bitmap blendLight(){
		Bitmap bmp = baseBitmap;
		try{
			Bitmap scaled = Bitmap.createScaledBitmap(lightBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), false);
			// SCREEN combines the base with the light bitmap stretched to the base size, and can
			// only brighten pixels.
			bmp = blend(scaled, baseBitmap, PorterDuff.Mode.SCREEN);
			if(bmp == null) bmp = baseBitmap;
		}
		catch(Exception e){
            bmp = baseBitmap;
		}
		
		return bmp;
	}
	
	public final Bitmap blendSticker(){
		Bitmap bmp = baseBitmap;
		try{
			baseBitmap.getWidth();
			baseBitmap.getHeight();
			// Because blend writes into its first argument, the source is copied when no earlier
			// overlay has produced a new bitmap; this keeps sourceBitmap intact for later
			// recompositions. The sticker is drawn at its own size from the top-left corner.
			Bitmap target = baseBitmap == sourceBitmap ? baseBitmap.copy(Bitmap.Config.ARGB_8888, true) : baseBitmap;
			bmp = blend(target, stickerBitmap, PorterDuff.Mode.SRC_OVER);
            if(bmp == null) bmp = baseBitmap;
		}
		catch(Exception e){
			bmp = baseBitmap;
		}
		
		return bmp;
	}
	
	public final Bitmap blendTexture(){
		Bitmap bmp = baseBitmap; 
		try{
			Bitmap scaled = Bitmap.createScaledBitmap(textureBitmap, baseBitmap.getWidth(), baseBitmap.getHeight(), false);
			
			// The mode is chosen by substring of the texture name, checked in the order lighten,
			// multiply, darken. A name containing none of these falls back to LIGHTEN, and a null
			// name throws, so baseBitmap is returned unchanged.
			PorterDuff.Mode mode = PorterDuff.Mode.LIGHTEN;
	    	if(textureName.contains("lighten")) mode = PorterDuff.Mode.LIGHTEN;
			else if(textureName.contains("multiply")) mode = PorterDuff.Mode.MULTIPLY;
			else if(textureName.contains("darken")) mode = PorterDuff.Mode.DARKEN;
			
			bmp = blend(scaled, baseBitmap, mode);
			if(bmp == null) bmp = baseBitmap;
		}
		catch(Exception e){
			bmp = baseBitmap;
		}
		
		return bmp;
	}
	
	public Bitmap getCloneBitmap(){
		return baseBitmap.copy(baseBitmap.getConfig(), baseBitmap.isMutable());
	}
	
	public final void initTouchListener(){
        this.setOnTouchListener(this);
    }
	
	/**
	 * Needs at least two pointers; the midpoint becomes the pivot for zooming.
	 */
	public final void computeMidPoint(PointF point, MotionEvent event){
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        point.set(x, y);
    }

	public Bitmap getBitmap(){
		return baseBitmap;
	}
	
	public Uri getImageUri(){
		// The URI is created lazily from sourceBitmap, so the saved image has none of the
		// overlays. After an IOException the field stays null and the next call tries again.
		if(imageUri == null) {
		    try {
                imageUri = BitmapUtils.createImageUri(getContext(), sourceBitmap);
            }
            catch (IOException e) {
                imageUri = null;
            }
        }
		return imageUri;
	}
	
	public Uri getImageUriNoCreateWhenNull(){
		return imageUri;
	}
	
	public CustomTouchListener getOnCustomTouch(){
		return customTouchListener;
	}

	/**
	 * Returns the angle of the line from pointer 1 to pointer 0 in degrees, in the range −180 to
	 * 180; its difference from startAngle gives the twist.
	 */
	public final float computeRotation(MotionEvent event){
        double dy = (double) (event.getY(0) - event.getY(1));
        double dx = (double) (event.getX(0) - event.getX(1));
        double radians = Math.atan2(dy, dx);
        return (float) Math.toDegrees(radians);
    }
	
	@SuppressLint("FloatMath") 
	public final float computeSpacing(MotionEvent event){
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event){
        // Only the one-argument constructor builds the detector, so views inflated from a layout
        // get theirs on their first touch.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureListener());
            initTouchListener();
        }

        gestureDetector.onTouchEvent(event);

        // touchMode 0 means idle, 1 a one-finger drag and 2 a two-finger zoom and rotate.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode    = 1;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = computeSpacing(event);
                // A second finger closer than 10 px to the first does not enter zoom mode, so a
                // tiny starting spacing is never used as the zoom divisor.
                if (startDistance > 10f) {
                    savedMatrix.set(imageMatrix);
                    computeMidPoint(midPoint, event);
                    touchMode = 2;
                }
                
                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);
                startAngle = computeRotation(event);                
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    imageMatrix.set(savedMatrix);
                    // Each move starts again from the matrix saved at touch-down, so offsets do
                    // not pile up; moving 30 px right of startPoint translates by exactly 30.
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                } else if (touchMode == 2) {
                    float distance = computeSpacing(event);
                    if (distance > 10f) {
                        imageMatrix.set(savedMatrix);
                        // Scale is relative to the finger spacing when the second finger touched:
                        // a spacing of 100 px growing to 150 px gives 1.5, applied around the
                        // midpoint.
                        float scale = (distance / startDistance);
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    
                    if(pointerCoords != null){
                        // Rotation is applied only when the pointer count equals rotateTouchCount,
                        // which defaults to 2; a value that never matches the count leaves
                        // rotation off.
                        if(event.getPointerCount() == rotateTouchCount)
                        {
                            rotation = computeRotation(event);
                            float rot = rotation - startAngle;
                            float[] values = new float[9];
                            imageMatrix.getValues(values);
                            float tx  = values[Matrix.MTRANS_X];
                            float ty  = values[Matrix.MTRANS_Y];
                            float sfx = values[Matrix.MSCALE_X];
                            // rotate around the scaled centre of the view
                            imageMatrix.postRotate(rot, tx + (getWidth() / 2) * sfx, ty + (getHeight() / 2) * sfx);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Runs on every event, including down and up, so the displayed transform follows
        // imageMatrix.
        setImageMatrix(imageMatrix);
        
        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }
	
	public void setBitmapBorder(Bitmap b){
		borderBitmap = b;
		
		// Recomposing from sourceBitmap, which already fits the 2000 px limit, rebuilds every
		// overlay; passing null removes this overlay.
		if(sourceBitmap != null) setImageBitmap(sourceBitmap);
	}
	
	public void setBitmapLight(Bitmap b){
		lightBitmap = b;

		if(sourceBitmap != null) setImageBitmap(sourceBitmap);
	}
	
	public void setBitmapSticker(Bitmap b){
		stickerBitmap = b;
		
		if(sourceBitmap != null) setImageBitmap(sourceBitmap);
	}
	
	public void setBitmapTexture(Bitmap b, String name){
		textureBitmap = b;
		textureName   = name;
		if(sourceBitmap != null) setImageBitmap(sourceBitmap);
	}
	
	@Override
	public void setImageBitmap(Bitmap bitmap){
		
		try{
			sourceBitmap = bitmap;
			// A null bitmap throws here and the exception is swallowed, leaving baseBitmap null;
			// each blend helper then fails and also returns null.
			int w = sourceBitmap.getWidth();
			int h = sourceBitmap.getHeight();
			// limit the shorter side to 2000 px
			if(w < h){
				if(w > 2000){
					// For example, 3000x4000 becomes 2000 x (4000*2000/3000) = 2000x2666 after
					// integer division.
					sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, 2000, h * 2000 / w , false);
				}
			}
			else if(h > 2000){
				sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, w * 2000 / h, 2000 , false);
			}
		}
		catch(Exception e){ }
		baseBitmap = sourceBitmap;
		
		// Each overlay is layered onto the result of the previous one, so the border ends up over
		// the texture and light, and the sticker is drawn last, on top of everything.
		if(textureBitmap != null) baseBitmap = blendTexture();
		if(lightBitmap != null) baseBitmap = blendLight();
		if(borderBitmap != null) baseBitmap = blendBorder();
		if(stickerBitmap != null) baseBitmap = blendSticker();
		
		super.setImageBitmap(baseBitmap);
	}

	public void setImageUri(Uri uri){
		imageUri = uri;
	}
	
	public void setOnCustomTouch(CustomTouchListener onCustomTouch){
		customTouchListener = onCustomTouch;
	}

	public void setRotateTouchCount(int count){
		rotateTouchCount = count;
	}

	/**
	 * Scales the current matrix by s around (x, y), on top of any gesture transform; errors are
	 * ignored.
	 */
	public void setScale(float s, float x, float y){
		try{
			imageMatrix.postScale(s, s, x, y);
			setImageMatrix(imageMatrix);
		}
		catch(Exception e){ }
	}
	
	public class GestureListener extends GestureDetector.SimpleOnGestureListener{

		@Override
		public boolean onDown(MotionEvent e){
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent event){
			if(customTouchListener != null) {
                // The listener receives this view itself, not the detector's event.
                customTouchListener.onTouched(MergerImageView.this);
            }

			return true;
		}
	}
	
	public interface CustomTouchListener{
		void onTouched(View v);
	}
}
