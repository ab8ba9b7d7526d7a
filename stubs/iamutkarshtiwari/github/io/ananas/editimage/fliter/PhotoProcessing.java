// Stand-in for the ananas image editor's PhotoProcessing (not served; the original runs native
// filters): colour filters computed per pixel in Java. Index 0 is the unfiltered photo.
package iamutkarshtiwari.github.io.ananas.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    public static final String[] NAMES = {
            "Original", "Grey", "Sepia", "Invert", "Warm", "Cool", "Contrast", "Black & white"};

    /** Returns a new bitmap: {@code source} through filter {@code index}. */
    public static Bitmap a(Bitmap source, int index) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filter(pixels[i], index);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    public static int filter(int color, int index) {
        int a = color >>> 24;
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        int grey = (r * 299 + g * 587 + b * 114) / 1000;
        switch (index) {
            case 1:
                r = g = b = grey;
                break;
            case 2:
                int sr = (r * 393 + g * 769 + b * 189) / 1000;
                int sg = (r * 349 + g * 686 + b * 168) / 1000;
                int sb = (r * 272 + g * 534 + b * 131) / 1000;
                r = sr;
                g = sg;
                b = sb;
                break;
            case 3:
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
                break;
            case 4:
                r += 30;
                b -= 30;
                break;
            case 5:
                r -= 30;
                b += 30;
                break;
            case 6:
                r = (r - 128) * 3 / 2 + 128;
                g = (g - 128) * 3 / 2 + 128;
                b = (b - 128) * 3 / 2 + 128;
                break;
            case 7:
                r = g = b = grey < 128 ? 0 : 255;
                break;
            default:
                break;
        }
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    public static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
