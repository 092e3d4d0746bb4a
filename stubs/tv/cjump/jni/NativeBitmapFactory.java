// Stand-in for the danmaku library's native bitmap factory: plain Android bitmaps.
package tv.cjump.jni;

import android.graphics.Bitmap;

public class NativeBitmapFactory {

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
