/*
 * Resizes its own layout height to match the aspect ratio of each bitmap it is given, and turns
 * its background grey once a bitmap is present. Both setters compute the height the same way: from
 * the current view width once the view is measured, otherwise from the sizeRatio field.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class ImageFitSizeView extends AppCompatImageView {

    public float sizeRatio;
	public String caption;

	public ImageFitSizeView(Context context){
		super(context);		
    }

	public ImageFitSizeView(Context context, AttributeSet attr){
		super(context, attr);		
	}
	
	public ImageFitSizeView(Context context, AttributeSet attr, int defStyle){
		super(context, attr, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas){	
	    super.onDraw(canvas);
	}

	@Override
	public void setImageBitmap(Bitmap bmp){
		super.setImageBitmap(bmp);       
		if(bmp != null)
		{	
            if(getWidth() > 1){
                // Integer math keeps the bitmap's aspect ratio at the current width; a 1080-wide
                // view showing a 2000x1500 bitmap gets height 1080*1500/2000 = 810.
                getLayoutParams().height = getWidth() * bmp.getHeight() / bmp.getWidth();
            }
            else{
                // Before measurement the width reads 0 or 1, so sizeRatio is used in place of the
                // width.
                getLayoutParams().height = (int) ((float)sizeRatio * (float)bmp.getHeight() / (float)bmp.getWidth());
            }
			setBackgroundColor(getResources().getColor(R.color.grey));
		}
	}
	
	@Override
	public void setImageDrawable(Drawable drawable){
		super.setImageDrawable(drawable);
		
		Bitmap bmp = null;
		try{
			// A drawable that is not a BitmapDrawable fails this cast, so bmp stays null and the
			// height and background are left as they were.
			bmp = ((BitmapDrawable)drawable).getBitmap();
		}
		catch(Exception e){}
		if(bmp != null)
		{	
			if(getWidth() > 1){
                getLayoutParams().height = getWidth() * bmp.getHeight() / bmp.getWidth();
            }
            else{
                getLayoutParams().height = (int) ((float)sizeRatio * (float)bmp.getHeight() / (float)bmp.getWidth());
            }
			setBackgroundColor(getResources().getColor(R.color.grey));
		}
	}
}
