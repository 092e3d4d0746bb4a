package session;

import android.media.MediaMetadata;

/** The media session's metadata, as last set. */
public final class SessionUtil {
    /**
     * Static, so one value is shared app-wide; null until first set.
     */
    public static MediaMetadata metadata;

    public static void setMetadata(MediaMetadata metadata) {
        SessionUtil.metadata = metadata;
    }
}
