/*
 * Maps each Effect value to one BitmapFilters call with fixed parameters and returns the filtered
 * bitmap. Callers pick an Effect and pass the source bitmap. The filter chosen and its tuning
 * numbers are set only in the switch below.
 */
package unnamed;

import android.graphics.Bitmap;

public class EffectApplier
{
  public static Bitmap applyEffect(Bitmap bitmap, Effect effect)
  {
    switch (effect)
    {
    // Origin, and the default label that shares its branch, return the input bitmap unchanged; a
    // null effect throws NullPointerException when the switch reads it.
    default:
    case  Origin:
      return bitmap;
    case Sepia:
	  return bitmap=BitmapFilters.sepia(bitmap, 150, 0.7D, 0.3D, 0.12D);
    case Light_Blur:
	  return bitmap=BitmapFilters.lightBlur(bitmap);
    case Snow:
	  return bitmap=BitmapFilters.snow(bitmap);
    case  Bit_64:
      return bitmap=BitmapFilters.reduceColorDepth(bitmap, 64);
    case Greyscale:
	  return bitmap=BitmapFilters.greyscale(bitmap);
    case Sharpening:
	  return bitmap=BitmapFilters.sharpen(bitmap, 50.0D);
    case Brightness:
	  return bitmap=BitmapFilters.brightness(bitmap, 40);
    case Coffee:
	  // Coffee and Lighter both use scaleColors, with 0.6 on all three arguments for Coffee and
	  // 1.8 for Lighter.
	  return bitmap=BitmapFilters.scaleColors(bitmap,0.6f, 0.6f, 0.6f);
    case Black:
	  return bitmap=BitmapFilters.black(bitmap);
    case Tint:
	  return bitmap=BitmapFilters.tint(bitmap, 50);
    case Contrast:
	  return bitmap=BitmapFilters.contrast(bitmap, 60.0D);
    case Lighter:
	  return bitmap=BitmapFilters.scaleColors(bitmap,1.8f, 1.8f, 1.8f);
    case Boost_Red:
       // The three boost effects differ only by channel argument 1, 2 or 3 and by amount 120, 50
       // or 67.
       return bitmap=BitmapFilters.boostColor(bitmap, 1, 120.0f);
    case Boost_Green:
       return bitmap=BitmapFilters.boostColor(bitmap, 2, 50.0f);
    case Boost_Blue:
       return bitmap=BitmapFilters.boostColor(bitmap, 3, 67.0f);
    case Engraving:
	  return bitmap=BitmapFilters.engrave(bitmap);
    case Invert:
	  return bitmap=BitmapFilters.invert(bitmap);
    case Smooth:
	  return bitmap=BitmapFilters.smooth(bitmap, 50.0D);
    case Noise:
	  return bitmap=BitmapFilters.noise(bitmap);
    case Mean_Removal:
	  return bitmap=BitmapFilters.meanRemoval(bitmap);
    case Emboss:
	  return bitmap=BitmapFilters.emboss(bitmap);
    }
  }

  /**
   * Declaration order fixes each constant's ordinal, so inserting a constant shifts the ordinals
   * of every later one.
   */
  public static enum Effect {
    Origin,
    Sepia,
    Light_Blur,
    Snow,
    Bit_64,
    Greyscale,
    Sharpening,
    Brightness,
    Coffee,
    Black,
    Tint,
    Contrast,
    Lighter,
	Boost_Red,
	Boost_Green,
	Boost_Blue,
    Engraving,
    Invert,
    Smooth,
    Noise,
    Mean_Removal,
    Emboss;

    private Effect()
    {
    }
  }
}
