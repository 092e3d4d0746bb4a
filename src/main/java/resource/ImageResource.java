/*
 * Holds one loaded value together with a kind code that says how to size, release and describe it.
 * Kind 0 is a byte array, 1 an AnimatedImageDrawable, 2 a Bitmap, and any other kind, including 3
 * from the File constructor, is an opaque object. get returns the stored value unchanged for every
 * kind.
 */
package resource;

import util.Checks;
import util.ImageUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import engine.LoadedResource;

public final class ImageResource implements LoadedResource {
   public final int kind;
   public final Object value;

    public ImageResource(File file) {
        this.kind = 3;
        this.value = file;
        // Runs after assignment, so a null file throws before the object can be used.
        Checks.checkNotNull(file, "Argument must not be null");
    }

    /**
     * Nothing checks here that value matches kind; a mismatch surfaces later as ClassCastException
     * in getSize or release.
     */
    public ImageResource(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public ImageResource(byte[] bytes) {
        this.kind = 0;
        this.value = bytes;
        Checks.checkNotNull(bytes, "Argument must not be null");
    }

    @Override
    public Object get() {
        Object result;
        switch (this.kind) {
            case 0:
                result = this.value;
                break;
            case 1:
                result = this.value;
                break;
            case 2:
                result = this.value;
                break;
            default:
                result = this.value;
        }

        return result;
    }

    @Override
    public int getSize() {
        int size;
        Bitmap bitmap;
        switch (this.kind) {
            case 0:
                size = ((byte[])this.value).length;
                break;
            case 1:
                // Width times height in ARGB_8888 bytes, doubled.
                size = ((AnimatedImageDrawable)this.value).getIntrinsicWidth() * ((AnimatedImageDrawable)this.value).getIntrinsicHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                size *= ImageUtil.getBytesPerPixel(config) * 2;
                break;
            case 2:
                bitmap = (Bitmap) this.value;
                size = ImageUtil.getBitmapByteSize(bitmap);
                break;
            default:
                // Files and other values report a fixed size of 1, whatever their content.
                size = 1;
        }

        return size;
    }

    @Override
    public void release() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((AnimatedImageDrawable)this.value).stop();
                ((AnimatedImageDrawable)this.value).clearAnimationCallbacks();
                break;
            default:
        }

    }

    @Override
    public Class getResourceClass() {
        Class resourceClass;
        switch (this.kind) {
            case 0:
                resourceClass = byte[].class;
                break;
            case 1:
                resourceClass = Drawable.class;
                break;
            case 2:
                resourceClass = Bitmap.class;
                break;
            default:
                // Reports the value's runtime class, for example File for the File constructor.
                resourceClass = this.value.getClass();
        }

        return resourceClass;
    }
}
