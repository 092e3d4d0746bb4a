/*
 * Checks SourceMapper, whose int picks what it produces. With 3 it turns a DownloadStore into a
 * stream of url entries, and the tests map that stream with a second mapper, 1 or 2, to get typed
 * tracks. With 0 it returns the url map itself.
 */
package app.video;

import static org.junit.Assert.*;

import data.DownloadStore;
import java.util.*;
import java.util.stream.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import track.*;

@RunWith(RobolectricTestRunner.class)
public class SourceMapperTest {

    /**
     * Gson reads this into a map whose urls hold three MIME-keyed entries; the last one has no
     * url.
     */
    static final DownloadStore VIDEO = new DownloadStore(new com.google.gson.Gson().fromJson("{videoSize:[1280],urls:{"
            + "'video/mp4':{url:'m',tech:'t'},'video/hls':{url:'h'},'application/x-mpegURL':{}}}", Map.class));

    static List tracks(int kind) {
        // The raw Stream and List casts are needed because apply's return type differs with the
        // int.
        return (List) ((Stream) new SourceMapper(3).apply(VIDEO)).map(new SourceMapper(kind)).collect(Collectors.toList());
    }

    @Test
    public void urlsBecomeVideoTracks() {
        List<VideoTrack> t = tracks(1);
        VideoTrack a = t.get(0), h = t.get(1);
        // The first track takes the mp4 url and tech. Its resolution is built from videoSize as
        // 1280x0, and it starts unselected.
        assertEquals("m t video/mp4 1280x0 false", a.url + " " + a.tech + " " + a.mimeType + " " + a.resolution + " " + a.selected);
        // Only two tracks come out: the entry with no url is left out, and the hls track has type
        // 3.
        assertEquals("h   null 3 2", h.url + " " + h.tech + " " + h.mimeType + " " + h.type + " " + t.size());
    }

    @Test
    public void urlsBecomeTracksAndTheMapIsTaken() {
        List<Track> t = tracks(2);
        assertEquals("video/mp4 1 3", t.get(0).mimeType + " " + t.get(0).type + " " + t.get(1).type);
        // With 0, apply returns the urls map, three entries including the one with no url.
        assertEquals(3, ((Map) new SourceMapper(0).apply(VIDEO)).size());
    }
}
