/*
 * Shows a bitmap, centre-cropped at full size, behind a ShapeImageView and replaces it with a
 * blurred capture of itself. After the first layout, a posted task captures the image view and
 * blurs it with roundness, which is 50 by default. setImage repeats the capture and blur for a new
 * bitmap, and setRoundness blurs the stored capture again.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.BlurHelper;
import unnamed.ViewUtils;

public class PIPImageView extends RelativeLayout {

	public ImageView imageView = new ImageView(getContext());
	public Bitmap bitmap;
	public int roundness;

	public PIPImageView(Context context, ShapeImageView shapeHoler, Bitmap bmp)
	{
		super(context);

        bitmap = bmp;
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        roundness = 50;
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView);
		// The shape view is added second, so it sits above the image.
		addView(shapeHoler);

		addOnLayoutChangeListener(new OnLayoutChangeListener()
		{
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
					int oldLeft, int oldTop, int oldRight, int oldBottom)
			{
				// The listener removes itself on its first call, so the capture and blur run once,
				// after the view has real dimensions; later layout changes do not blur again.
				removeOnLayoutChangeListener(this);
				post(new Runnable()
				{

					@Override
					public void run()
					{
						bitmap = ViewUtils.captureView(imageView);
						imageView.setImageBitmap(BlurHelper.blur(bitmap, roundness));
					}
				});

			}
		});
	}

	public void setRoundness(final int value){
		roundness = value;
		post(new Runnable()
		{
			
			@Override
			public void run()
			{
				// Blurs the stored unblurred capture rather than the image on screen, so repeated
				// calls do not stack blur on blur.
				imageView.setImageBitmap(BlurHelper.blur(bitmap, value));		
			}
		});
	}

	public void setImage(final Bitmap bmp){
		post(new Runnable() 
		{
			
			@Override
			public void run() 
			{
				imageView.setImageBitmap(bmp);
				bitmap = ViewUtils.captureView(imageView);
				imageView.setImageBitmap(BlurHelper.blur(bitmap, roundness));			
			}
		});
	
		
	}
}
