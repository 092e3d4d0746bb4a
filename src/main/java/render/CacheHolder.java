/*
 * recycle resets the size, detaches the canvas from its bitmap, recycles the bitmap and then every
 * tile; the canvas object itself is kept.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Holds a cache bitmap, its canvas and, for hardware limits, its tiles. */
public class CacheHolder {

    public int width;
    public int height;
    public int density;
    public Bitmap bitmap;
    public Canvas canvas;
    public Bitmap[][] bitmapArray;

    public void recycleBitmapArray() {
        Bitmap[][] tiles = bitmapArray;
        // The field is cleared before any tile is recycled, so nothing can reach the recycled
        // tiles through it afterwards.
        bitmapArray = null;
        if (tiles == null) {
            return;
        }
        for (Bitmap[] row : tiles) {
            for (Bitmap tile : row) {
                if (tile != null) {
                    tile.recycle();
                }
            }
        }
    }

    public void recycle() {
        width = 0;
        height = 0;
        if (canvas != null) {
            // The bitmap is detached first so that the kept canvas never points at a recycled
            // bitmap.
            canvas.setBitmap(null);
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        recycleBitmapArray();
    }
}
