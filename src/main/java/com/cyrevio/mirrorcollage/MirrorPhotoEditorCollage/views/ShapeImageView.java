/*
 * Stacks four full-size children so that a movable photo shows only inside a shape. The bottom
 * view holds the first bitmap and acts as the mask, and the empty middle view receives the masked
 * result. The top view shows the second bitmap. An invisible ShapeZoomImageView holding the third
 * bitmap sits above them all and takes touches, and it writes captures of itself combined with the
 * bottom view into the middle view.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ShapeImageView
  extends RelativeLayout
{
  public ImageView bottomImageView = new ImageView(getContext());
  public ImageView middleImageView;
  public ImageView topImageView;
  public ShapeZoomImageView zoomImageView;
  
  public ShapeImageView(Context paramContext, Bitmap paramBitmap1, Bitmap paramBitmap2, Bitmap paramBitmap3)
  {
    super(paramContext);
    setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    bottomImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    bottomImageView.setImageBitmap(paramBitmap1);
    bottomImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    addView(bottomImageView);
    middleImageView = new ImageView(getContext());
    middleImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    middleImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    addView(middleImageView);
    topImageView = new ImageView(getContext());
    topImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    topImageView.setImageBitmap(paramBitmap2);
    topImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    addView(topImageView);
    zoomImageView = new ShapeZoomImageView(getContext());
    zoomImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    zoomImageView.setImageBitmap(paramBitmap3);
    zoomImageView.setScaleType(ImageView.ScaleType.MATRIX);
    zoomImageView.setCopyImageView(bottomImageView, middleImageView);
    // Alpha 0 hides the zoom view itself while it stays the topmost child that can be touched.
    zoomImageView.setAlpha(0.0F);
    addView(zoomImageView);
    // The first masked image is built only after the zoom view has been laid out, because
    // capturing a view needs its real size.
    zoomImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
    {
      public void onLayoutChange(View paramAnonymousView, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3, int paramAnonymousInt4, int paramAnonymousInt5, int paramAnonymousInt6, int paramAnonymousInt7, int paramAnonymousInt8)
      {
        ShapeImageView.this.removeOnLayoutChangeListener(this);
        zoomImageView.updateMaskedImage();
      }
    });
  }
  
  public void setBottomBitmap(Bitmap paramBitmap)
  {
    bottomImageView.setImageBitmap(paramBitmap);
    // Clearing the cached mask makes the next update recapture the bottom view, so the shape
    // follows the new bottom bitmap.
    zoomImageView.setBitmapMask(null);
    zoomImageView.updateMaskedImage();
  }
  
  public void setTopBitmap(Bitmap paramBitmap)
  {
    topImageView.setImageBitmap(paramBitmap);
  }
  
  public void setZoomBitmap(Bitmap paramBitmap)
  {
    zoomImageView.setImageBitmap(paramBitmap);
    zoomImageView.updateMaskedImage();
  }
}
