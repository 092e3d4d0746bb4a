/*
 * Memory sizes per pixel and for a whole bitmap.
 */
package util;

import android.graphics.Bitmap;

public final class ImageUtil {

    public static int getBytesPerPixel(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                // Covers ARGB_8888 and any other config, HARDWARE included.
                return 4;
        }
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        // The allocation can be larger than the current pixels when memory from a larger bitmap is
        // reused.
        return bitmap.getAllocationByteCount();
    }
}
