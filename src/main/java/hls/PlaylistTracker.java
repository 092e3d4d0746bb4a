package hls;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The media playlists of an HLS stream, by URL. */
public class PlaylistTracker {
    /**
     * One bundle per playlist Uri; a put with the same Uri replaces it.
     */
    public final Map<Uri, PlaylistBundle> playlistBundles = new HashMap<>();
}
