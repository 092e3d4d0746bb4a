/*
 * Checks the size ImageResource reports for each kind of content, which class it reports for
 * files, and that releasing an animated drawable stops its animation.
 */
package resource;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.*;
import java.io.File;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageResourceTest {

    @Test
    public void sizesByKind() {
        assertEquals(3, new ImageResource(new byte[3]).getSize());
        // A 10x5 ARGB_8888 bitmap uses 4 bytes per pixel, which makes 200 bytes.
        assertEquals(200, new ImageResource(Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888), 2).getSize());
        // A File is given size 1 rather than its length on disk.
        assertEquals(1, new ImageResource(new File("x")).getSize());
        assertSame(File.class, new ImageResource(new File("x")).getResourceClass());
    }

    @Test
    public void animatedDrawableIsSizedAndStopped() {
        int[] stops = {0};
        ImageResource r = new ImageResource(new AnimatedImageDrawable() {
            public int getIntrinsicWidth() { return 100; }
            public int getIntrinsicHeight() { return 50; }
            public void stop() { stops[0]++; }
        }, 1);
        // 100x50 pixels at 4 bytes each is 20000, and the reported size is twice that.
        assertEquals(40000, r.getSize());
        r.release();
        // Releasing the resource stops the animation exactly once.
        assertEquals(1, stops[0]);
    }
}
