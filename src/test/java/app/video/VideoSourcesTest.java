/*
 * Checks VideoSources.buildSources, which reads a main and an alternate url from a DownloadStore
 * by key and returns them as prioritised StreamSources, main first.
 */
package app.video;

import static org.junit.Assert.*;

import data.DownloadStore;
import java.util.*;
import media.StreamSource;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VideoSourcesTest {

    @Test
    public void buildsMainThenAlternate() {
        DownloadStore s = new DownloadStore(Map.of("u", "a", "alt", "b", "e", ""));
        List<StreamSource> l = VideoSources.buildSources(s, "u", "alt");
        // The main url gets priority 2 and the alternate gets 1.
        assertEquals("a2b1", l.get(0).url + l.get(0).priority + l.get(1).url + l.get(1).priority);
        // An empty value under the main key adds no source, leaving only the alternate.
        assertEquals(1, VideoSources.buildSources(s, "e", "alt").size());
        // The returned list cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> l.add(null));
    }
}
