/*
 * Image filters built on two engines. map runs a rule on each packed ARGB pixel, and convolve
 * slides a 3x3 kernel with clamped edges. Both read the pixels into an array, fill a new array and
 * pack it into a fresh bitmap with result, copying alpha through unchanged. Each public filter
 * only picks a rule, or a kernel with its divisor and offset.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Pixel filters behind EffectApplier. Each returns a new ARGB bitmap of the same size and keeps
 * the source's alpha; the source is left as it is.
 */
public class BitmapFilters {

    /** Applies a per-pixel rule to the colour channels (r, g, b in 0..255). */
    interface PixelRule {
        /**
         * Writes red, green and blue into out[0..2]. map reuses out for every pixel, so a rule
         * must set all three on each call.
         */
        void apply(int r, int g, int b, int[] out);
    }

    static int clamp(double v) {
        // Cuts the value to 0..255 and drops the fraction, so 254.9 becomes 254 and -3 becomes 0.
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    static int[] pixels(Bitmap src) {
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    static Bitmap result(Bitmap src, int[] px) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // The stride is the width, matching pixels(), so index y*width+x is pixel (x, y).
        out.setPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return out;
    }

    static Bitmap map(Bitmap src, PixelRule rule) {
        int[] px = pixels(src);
        int[] rgb = new int[3];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            rule.apply((c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF, rgb);
            // Keeps the top byte (alpha) and clamps the rule's channels, so a rule may return
            // out-of-range values such as 280.
            px[i] = (c & 0xFF000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
        return result(src, px);
    }

    /** 3x3 convolution; edge pixels use their nearest neighbours inside the image. */
    static Bitmap convolve(Bitmap src, double[] kernel, double factor, double offset) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    // k walks the window row by row: k%3-1 is the column offset and k/3-1 the row
                    // offset, so k=4 is the pixel itself. Offsets past an edge are pulled back
                    // inside, so at x=0 the left column repeats the pixel's own column.
                    int sx = Math.min(w - 1, Math.max(0, x + k % 3 - 1));
                    int sy = Math.min(h - 1, Math.max(0, y + k / 3 - 1));
                    int c = px[sy * w + sx];
                    r += ((c >> 16) & 0xFF) * kernel[k];
                    g += ((c >> 8) & 0xFF) * kernel[k];
                    b += (c & 0xFF) * kernel[k];
                }
                // Each channel sum is divided by factor, shifted by offset, then clamped; alpha
                // comes from the centre pixel.
                out[y * w + x] = (px[y * w + x] & 0xFF000000) | (clamp(r / factor + offset) << 16)
                        | (clamp(g / factor + offset) << 8) | clamp(b / factor + offset);
            }
        }
        return result(src, out);
    }

    static int grey(int r, int g, int b) {
        // Weights green most and blue least; e.g. pure red (255,0,0) gives 76.
        return (int) (0.299 * r + 0.587 * g + 0.114 * b);
    }

    public static Bitmap greyscale(Bitmap src) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                out[0] = out[1] = out[2] = grey(r, g, b);
            }
        });
    }

    /** Grey tone plus depth times each channel weight, e.g. depth 150 and red 0.7 adds 105 red. */
    public static Bitmap sepia(Bitmap src, final int depth, final double red, final double green, final double blue) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                int grey = grey(r, g, b);
                // e.g. grey 100, depth 150 and red 0.7 give 100 + 105 = 205.
                out[0] = clamp(grey + depth * red);
                out[1] = clamp(grey + depth * green);
                out[2] = clamp(grey + depth * blue);
            }
        });
    }

    public static Bitmap lightBlur(Bitmap src) {
        // The kernel sums to 16, so dividing by 16 gives a weighted mean in which the centre
        // counts 4/16.
        return convolve(src, new double[]{1, 2, 1, 2, 4, 2, 1, 2, 1}, 16, 0);
    }

    public static Bitmap smooth(Bitmap src, double value) {
        // The divisor value+8 equals the kernel sum, so flat areas keep their colour; a bigger
        // value keeps more of the centre.
        return convolve(src, new double[]{1, 1, 1, 1, value, 1, 1, 1, 1}, value + 8, 0);
    }

    public static Bitmap sharpen(Bitmap src, double weight) {
        // The divisor equals the kernel sum, weight-8; e.g. weight 12 divides by 4, so a flat area
        // is unchanged while edges are pushed apart.
        return convolve(src, new double[]{0, -2, 0, -2, weight, -2, 0, -2, 0}, weight - 8, 0);
    }

    public static Bitmap meanRemoval(Bitmap src) {
        // The kernel sums to 1 (9-8), so flat areas are unchanged and differences from the
        // neighbours are amplified.
        return convolve(src, new double[]{-1, -1, -1, -1, 9, -1, -1, -1, -1}, 1, 0);
    }

    public static Bitmap emboss(Bitmap src) {
        // The kernel sums to 0, so flat areas land on the offset 128 (mid grey) and only diagonal
        // edges lighten or darken.
        return convolve(src, new double[]{-1, -1, 0, -1, 0, 1, 0, 1, 1}, 1, 128);
    }

    public static Bitmap engrave(Bitmap src) {
        // The result is 95 plus twice the difference between the pixel and its up-left neighbour,
        // so flat areas become 95.
        return convolve(src, new double[]{-2, 0, 0, 0, 2, 0, 0, 0, 0}, 1, 95);
    }

    /** Random white flakes over the lighter parts of the image. */
    public static Bitmap snow(Bitmap src) {
        final Random random = new Random();
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                // Only pixels with grey above 100 can get a flake, and about one in ten of those
                // do.
                boolean flake = grey(r, g, b) > 100 && random.nextInt(10) == 0;
                out[0] = flake ? 255 : r;
                out[1] = flake ? 255 : g;
                out[2] = flake ? 255 : b;
            }
        });
    }

    /** Random grey noise of up to +-40 on every pixel. */
    public static Bitmap noise(Bitmap src) {
        final Random random = new Random();
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                // nextInt(81) gives 0..80, so n runs from -40 to 40. The same n goes on all three
                // channels, and map clamps the results.
                int n = random.nextInt(81) - 40;
                out[0] = r + n;
                out[1] = g + n;
                out[2] = b + n;
            }
        });
    }

    /** Pixels darker than mid grey turn black; the others keep their colour. */
    public static Bitmap black(Bitmap src) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                // e.g. (200,50,50) has grey 94, so it goes black.
                boolean dark = grey(r, g, b) < 128;
                out[0] = dark ? 0 : r;
                out[1] = dark ? 0 : g;
                out[2] = dark ? 0 : b;
            }
        });
    }

    /** Rounds each channel down to a multiple of the step, e.g. step 64 gives 4 levels. */
    public static Bitmap reduceColorDepth(Bitmap src, final int step) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                // Integer division truncates: with step 64, 200 becomes 192 and 63 becomes 0. A
                // step of 0 throws.
                out[0] = r / step * step;
                out[1] = g / step * step;
                out[2] = b / step * step;
            }
        });
    }

    public static Bitmap brightness(Bitmap src, final int value) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                // A negative value darkens; map clamps, so 250+20 gives 255.
                out[0] = r + value;
                out[1] = g + value;
                out[2] = b + value;
            }
        });
    }

    /** Spreads channels away from mid grey by ((100 + value) / 100) squared. */
    public static Bitmap contrast(Bitmap src, double value) {
        // value 0 leaves the image as it is. value 50 gives 2.25, so 200 becomes 72*2.25+128 =
        // 290, clamped to 255. value -100 turns every channel to 128.
        final double factor = Math.pow((100 + value) / 100, 2);
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                out[0] = clamp((r - 128) * factor + 128);
                out[1] = clamp((g - 128) * factor + 128);
                out[2] = clamp((b - 128) * factor + 128);
            }
        });
    }

    public static Bitmap scaleColors(Bitmap src, final float red, final float green, final float blue) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                out[0] = clamp(r * red);
                out[1] = clamp(g * green);
                out[2] = clamp(b * blue);
            }
        });
    }

    /** Raises one channel (1 red, 2 green, 3 blue) by the given percent. */
    public static Bitmap boostColor(Bitmap src, final int channel, float percent) {
        // percent 20 gives factor 1.2; a channel number outside 1 to 3 leaves the image unchanged.
        final float factor = 1 + percent / 100;
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                out[0] = channel == 1 ? clamp(r * factor) : r;
                out[1] = channel == 2 ? clamp(g * factor) : g;
                out[2] = channel == 3 ? clamp(b * factor) : b;
            }
        });
    }

    public static Bitmap invert(Bitmap src) {
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                out[0] = 255 - r;
                out[1] = 255 - g;
                out[2] = 255 - b;
            }
        });
    }

    /** Turns the hue by the given degrees around the grey axis. */
    public static Bitmap tint(Bitmap src, int degree) {
        double rad = Math.toRadians(degree);
        final double cos = Math.cos(rad), sin = Math.sin(rad);
        final double third = 1.0 / 3, root = Math.sqrt(third);
        // Rotation about the grey axis, so grey pixels stay grey. At 0 degrees a is 1 and b1 and
        // c1 are 0. At 120 degrees only c1 is 1, so red takes blue's value, green takes red's and
        // blue takes green's.
        final double a = cos + (1 - cos) * third;
        final double b1 = third * (1 - cos) - root * sin;
        final double c1 = third * (1 - cos) + root * sin;
        return map(src, new PixelRule() {
            public void apply(int r, int g, int b, int[] out) {
                out[0] = clamp(r * a + g * b1 + b * c1);
                out[1] = clamp(r * c1 + g * a + b * b1);
                out[2] = clamp(r * b1 + g * c1 + b * a);
            }
        });
    }
}
