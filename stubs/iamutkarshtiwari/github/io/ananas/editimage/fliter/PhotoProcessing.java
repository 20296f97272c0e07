/*
 * Stand-in for PhotoProcessing of the ananas image editor library
 * (iamutkarshtiwari.github.io.ananas.editimage.fliter), which is not served here; its filters are
 * native code (libphotoprocessing.so). The members the editor calls keep their names: one global
 * pixel buffer filled and read row by row, and the eleven colour filters, done in plain Java;
 * and the beauty tool's skin smoothing and whitening, done in place on a bitmap.
 */
package iamutkarshtiwari.github.io.ananas.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    private static int[] pixels;
    private static int width;
    private static int height;

    private interface PixelMap {
        int map(int r, int g, int b);
    }

    public static void nativeInitBitmap(int w, int h) {
        width = w;
        height = h;
        pixels = new int[w * h];
    }

    public static void nativeSetBitmapRow(int row, int[] rowPixels) {
        System.arraycopy(rowPixels, 0, pixels, row * width, width);
    }

    public static void nativeGetBitmapRow(int row, int[] rowPixels) {
        System.arraycopy(pixels, row * width, rowPixels, 0, width);
    }

    public static int nativeGetBitmapWidth() {
        return width;
    }

    public static int nativeGetBitmapHeight() {
        return height;
    }

    public static void nativeDeleteBitmap() {
        pixels = null;
        width = 0;
        height = 0;
    }

    /** Stretches each channel to the full 0..255 range. */
    public static void nativeApplyInstafix() {
        final int[] min = {255, 255, 255};
        final int[] max = {0, 0, 0};
        for (int p : pixels) {
            for (int c = 0; c < 3; c++) {
                int v = (p >> (16 - 8 * c)) & 0xff;
                min[c] = Math.min(min[c], v);
                max[c] = Math.max(max[c], v);
            }
        }
        apply((r, g, b) -> rgb(stretch(r, min[0], max[0]), stretch(g, min[1], max[1]), stretch(b, min[2], max[2])));
    }

    /** Black and white with strong contrast. */
    public static void nativeApplyAnsel() {
        apply((r, g, b) -> {
            double l = contrast(luma(r, g, b), 1.5);
            return rgb(l, l, l);
        });
    }

    /** Warm, saturated, more contrast. */
    public static void nativeApplyTestino() {
        apply((r, g, b) -> {
            double l = luma(r, g, b);
            return rgb(contrast(saturate(r, l, 1.3), 1.3) + 10, contrast(saturate(g, l, 1.3), 1.3),
                    contrast(saturate(b, l, 1.3), 1.3) - 10);
        });
    }

    /** Cross process: hard red and green, blue lifted in the shadows and cut in the highlights. */
    public static void nativeApplyXPro() {
        apply((r, g, b) -> rgb(contrast(r, 1.4), contrast(g, 1.3), b * 0.7 + 40));
    }

    /** Faded warm colours with lifted blacks. */
    public static void nativeApplyRetro() {
        apply((r, g, b) -> {
            double l = luma(r, g, b);
            return rgb(40 + saturate(r, l, 0.7) * 0.75 + 15, 40 + saturate(g, l, 0.7) * 0.75,
                    40 + saturate(b, l, 0.7) * 0.75 - 15);
        });
    }

    public static void nativeApplyBW() {
        apply((r, g, b) -> {
            double l = luma(r, g, b);
            return rgb(l, l, l);
        });
    }

    public static void nativeApplySepia() {
        apply((r, g, b) -> rgb(0.393 * r + 0.769 * g + 0.189 * b, 0.349 * r + 0.686 * g + 0.168 * b,
                0.272 * r + 0.534 * g + 0.131 * b));
    }

    /** Cyanotype: a blue-green monochrome. */
    public static void nativeApplyCyano() {
        apply((r, g, b) -> {
            double l = luma(r, g, b);
            return rgb(l * 0.6, l * 0.9 + 20, l + 40);
        });
    }

    /** Brighter, warm, softer contrast. */
    public static void nativeApplyGeorgia() {
        apply((r, g, b) -> rgb(contrast(r * 1.1, 0.9) + 20, contrast(g * 1.1, 0.9) + 8, contrast(b * 1.1, 0.9)));
    }

    /** Pale desert tones: less colour, brighter, warm. */
    public static void nativeApplySahara() {
        apply((r, g, b) -> {
            double l = luma(r, g, b);
            return rgb(contrast(saturate(r, l, 0.6), 0.85) + 45, contrast(saturate(g, l, 0.6), 0.85) + 30,
                    contrast(saturate(b, l, 0.6), 0.85) + 10);
        });
    }

    /** Local contrast: each pixel is pushed away from the mean brightness around it. */
    public static void nativeApplyHDR() {
        final double[] blur = blurredLuma(4);
        final int[] index = {0};
        apply((r, g, b) -> {
            double detail = (luma(r, g, b) - blur[index[0]++]) * 1.5;
            return rgb(r + detail, g + detail, b + detail);
        });
    }

    private static double[] blurredLuma(int radius) {
        double[] lum = new double[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            lum[i] = luma((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff);
        }
        double[] rows = new double[lum.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double sum = 0;
                int n = 0;
                for (int k = Math.max(0, x - radius); k <= Math.min(width - 1, x + radius); k++, n++) {
                    sum += lum[y * width + k];
                }
                rows[y * width + x] = sum / n;
            }
        }
        double[] out = new double[lum.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double sum = 0;
                int n = 0;
                for (int k = Math.max(0, y - radius); k <= Math.min(height - 1, y + radius); k++, n++) {
                    sum += rows[k * width + x];
                }
                out[y * width + x] = sum / n;
            }
        }
        return out;
    }

    private static void apply(PixelMap map) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | (map.map((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff) & 0xffffff);
        }
    }

    private static double luma(double r, double g, double b) {
        return 0.299 * r + 0.587 * g + 0.114 * b;
    }

    private static double saturate(double c, double luma, double amount) {
        return luma + (c - luma) * amount;
    }

    private static double contrast(double c, double amount) {
        return (c - 128) * amount + 128;
    }

    private static double stretch(int v, int min, int max) {
        return max > min ? (v - min) * 255.0 / (max - min) : v;
    }

    private static int rgb(double r, double g, double b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    /**
     * Smooths skin-coloured areas and whitens the whole picture, in place. smoothValue is the blur
     * strength (0 = none), whiteValue the brightening (0 = none). The bitmap must be mutable.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smoothValue, float whiteValue) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        if (smoothValue > 0) {
            smoothSkin(argb, w, h, smoothValue);
        }
        if (whiteValue > 0) {
            whiten(argb, whiteValue);
        }
        bitmap.setPixels(argb, 0, w, 0, 0, w, h);
    }

    /** Box blur of the skin argb; a pixel far from its neighbourhood's mean (an edge) keeps more of itself. */
    private static void smoothSkin(int[] argb, int w, int h, float smoothValue) {
        int radius = Math.max(1, Math.round(smoothValue * Math.max(w, h) / 1000f));
        long[][] sums = new long[3][(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = argb[y * w + x];
                for (int c = 0; c < 3; c++) {
                    int v = (p >> (16 - 8 * c)) & 0xFF;
                    int i = (y + 1) * (w + 1) + x + 1;
                    sums[c][i] = v + sums[c][i - 1] + sums[c][i - w - 1] - sums[c][i - w - 2];
                }
            }
        }
        float strength = Math.min(1f, smoothValue / 5f);
        int[] out = argb.clone();
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - radius), y1 = Math.min(h, y + radius + 1);
            for (int x = 0; x < w; x++) {
                int p = argb[y * w + x];
                if (!isSkin(p)) {
                    continue;
                }
                int x0 = Math.max(0, x - radius), x1 = Math.min(w, x + radius + 1);
                int count = (x1 - x0) * (y1 - y0);
                int[] rgb = new int[3];
                int diff = 0;
                for (int c = 0; c < 3; c++) {
                    long[] s = sums[c];
                    long total = s[y1 * (w + 1) + x1] - s[y0 * (w + 1) + x1] - s[y1 * (w + 1) + x0] + s[y0 * (w + 1) + x0];
                    int mean = (int) (total / count);
                    int v = (p >> (16 - 8 * c)) & 0xFF;
                    diff = Math.max(diff, Math.abs(v - mean));
                    rgb[c] = mean;
                }
                float weight = strength * Math.max(0f, 1f - diff / 64f);
                for (int c = 0; c < 3; c++) {
                    int v = (p >> (16 - 8 * c)) & 0xFF;
                    rgb[c] = Math.round(v + (rgb[c] - v) * weight);
                }
                out[y * w + x] = (p & 0xFF000000) | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
            }
        }
        System.arraycopy(out, 0, argb, 0, argb.length);
    }

    /** Skin by its chroma: Cb in 77..127 and Cr in 133..173. */
    private static boolean isSkin(int p) {
        int r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /** Lifts every channel along a log curve: v' = 255 * log(1 + v/255 * (beta - 1)) / log(beta), beta = 1 + 2 * whiteValue. */
    private static void whiten(int[] argb, float whiteValue) {
        double beta = 1 + 2 * whiteValue;
        int[] curve = new int[256];
        for (int v = 0; v < 256; v++) {
            curve[v] = (int) Math.round(255 * Math.log(1 + v / 255.0 * (beta - 1)) / Math.log(beta));
        }
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            argb[i] = (p & 0xFF000000) | (curve[(p >> 16) & 0xFF] << 16) | (curve[(p >> 8) & 0xFF] << 8) | curve[p & 0xFF];
        }
    }
}
