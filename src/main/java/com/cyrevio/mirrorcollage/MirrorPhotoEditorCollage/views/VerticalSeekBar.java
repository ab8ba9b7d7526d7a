/*
 * Turns a stock SeekBar upright with the maximum at the top. It swaps width and height during
 * measuring and sizing and rotates the canvas before drawing. Touches are handled here: progress
 * comes from the vertical position, and the stored listener is called directly.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class VerticalSeekBar
  extends SeekBar
{
  public SeekBar.OnSeekBarChangeListener changeListener;
  public int lastProgress = 0;
  
  public VerticalSeekBar(Context paramContext)
  {
    super(paramContext);
  }
  
  public VerticalSeekBar(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public VerticalSeekBar(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  public synchronized int getMaximum()
  {
    return super.getMax();
  }
  
  public void onDraw(Canvas paramCanvas)
  {
    // Rotating by -90 degrees and shifting by the height puts the start of the horizontal bar at
    // the bottom edge.
    paramCanvas.rotate(-90.0F);
    paramCanvas.translate(-getHeight(), 0.0F);
    super.onDraw(paramCanvas);
  }
  
  public synchronized void onMeasure(int paramInt1, int paramInt2)
  {
    // Measures with the specs swapped and then swaps the result, so the bar's length follows the
    // view's height.
    super.onMeasure(paramInt2, paramInt1);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }
  
  public void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onSizeChanged(paramInt2, paramInt1, paramInt4, paramInt3);
  }
  
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    if (!isEnabled()) {
      return false;
    }
    // These are the raw MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel. changeListener
    // must be set before any touch arrives.
    switch (paramMotionEvent.getAction())
    {
    case 0: 
      changeListener.onStartTrackingTouch(this);
      break;
    case 1: 
      changeListener.onStopTrackingTouch(this);
      setPressed(false);
      setSelected(false);
      return true;
    case 2: 
      super.onTouchEvent(paramMotionEvent);
      // The top of the view gives the maximum. With max 100 and height 500, y = 100 gives 100 - 20
      // = 80, and touches outside the view are clamped to the range 0..max.
      int j = getMax() - (int)(getMax() * paramMotionEvent.getY() / getHeight());
      if (j < 0) {
        j = 0;
      }
      if (j > getMax()) {
        j = getMax();
      }
      setProgress(j);
      if (j != lastProgress)
      {
        lastProgress = j;
        changeListener.onProgressChanged(this, j, true);
      }
      onSizeChanged(getWidth(), getHeight(), 0, 0);
      break;
    case 3: 
      super.onTouchEvent(paramMotionEvent);
      setPressed(false);
      setSelected(false);
      return true;
    default: 
      return true;
    }
    setPressed(true);
    setSelected(true);
    return true;
  }
  
  public synchronized void setMaximum(int paramInt)
  {
    setMax(paramInt);
  }
  
  /**
   * The listener is kept here and not handed to the superclass, so it hears only the calls made by
   * this class.
   */
  public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener paramOnSeekBarChangeListener)
  {
    changeListener = paramOnSeekBarChangeListener;
  }
  
  public synchronized void setProgressAndThumb(int paramInt)
  {
    setProgress(paramInt);
    onSizeChanged(getWidth(), getHeight(), 0, 0);
    if (paramInt != lastProgress)
    {
      lastProgress = paramInt;
      changeListener.onProgressChanged(this, paramInt, true);
    }
  }
}
