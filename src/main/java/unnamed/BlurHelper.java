package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs a copy of a bitmap with two box-blur passes (across, then down) of the given radius in
 * pixels; the source is left as it is.
 */
public class BlurHelper {

    public static Bitmap blur(Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        // A mutable ARGB_8888 copy allows setPixels and leaves the source alone; a radius below 1
        // returns this plain copy.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return result;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // The first pass blurs rows (w long, neighbours 1 apart, rows w apart) into temp. The
        // second blurs columns (h long, stride w, next column 1 over) back into pixels.
        boxBlur(pixels, temp, w, h, radius, 1, w);
        boxBlur(temp, pixels, h, w, radius, w, 1);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each pixel with its neighbours within radius along one axis. Lines are length
     * pixels long with stride step between neighbours; lineStep moves to the next line.
     */
    public static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            // The window is clipped at the line ends, so edge pixels average fewer values. For
            // example, with radius 2 the first pixel averages 3.
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int c = in[start + i * step];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                // The value is written before the window slides on, so pixel i averages
                // in[i-radius..i+radius]. Integer division truncates each channel.
                out[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                int leaving = i - radius;
                if (leaving >= 0) {
                    int c = in[start + leaving * step];
                    a -= c >>> 24; r -= (c >> 16) & 0xFF; g -= (c >> 8) & 0xFF; b -= c & 0xFF;
                    count--;
                }
                int entering = i + radius + 1;
                if (entering < length) {
                    int c = in[start + entering * step];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    count++;
                }
            }
        }
    }
}
