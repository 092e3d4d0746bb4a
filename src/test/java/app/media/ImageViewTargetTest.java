/*
 * Checks that a failed image load shows a PlaceholderDrawable labelled with the task's title and
 * that the path is added to the loader's failed requests.
 */
package app.media;

import static org.junit.Assert.*;

import android.widget.ImageView;
import app.drawable.PlaceholderDrawable;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {

    @Test
    public void showsThePlaceholderOnFailure() throws Exception {
        ImageView v = ViewLoadTaskTest.load("/no.png", true);
        assertEquals("Title", ((PlaceholderDrawable) v.getDrawable()).text);
        assertTrue(ImageLoader.failedRequests.contains("/no.png"));
    }
}
