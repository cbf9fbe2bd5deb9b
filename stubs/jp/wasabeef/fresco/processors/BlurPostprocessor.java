package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Stand-in for BlurPostprocessor of wasabeef's fresco-processors (not served): Fresco draws the
 * image blurred, a box blur of the given radius over the image scaled down by sampling.
 */
public class BlurPostprocessor extends BasePostprocessor {

    private final int radius;
    private final int sampling;

    /**
     * The context is ignored in this stub, while the library passes it to RenderScript for its
     * blur.
     */
    public BlurPostprocessor(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = Math.max(1, sampling);
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // The stub shrinks the radius by the sampling factor (radius 25 with sampling 4 gives r =
        // 6), while the library blurs the scaled-down bitmap with the full radius.
        int r = Math.max(1, radius / sampling);
        blur(pixels, width, height, r, true);
        blur(pixels, width, height, r, false);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        new Canvas(dest).drawBitmap(small, null, new Rect(0, 0, dest.getWidth(), dest.getHeight()),
                new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** One pass of a box blur, along the rows or along the columns. */
    private static void blur(int[] pixels, int width, int height, int r, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[rows ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++, n++) {
                    a += line[k] >>> 24;
                    red += (line[k] >> 16) & 0xff;
                    green += (line[k] >> 8) & 0xff;
                    blue += line[k] & 0xff;
                }
                pixels[rows ? l * width + i : i * width + l] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }

    @Override
    public String getName() {
        return "BlurPostprocessor(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
