package mapping;

import app.video.VideoEntry;

import data.DownloadStore;

import java.util.Map;
import java.util.function.Function;

/**
 * Turns an entry of a video's "urls" map (a MIME type and the source's options) into a
 * VideoEntry whose format is the type's subtype.
 */
public final class EntryMapper implements Function {
    public final DownloadStore options;
    public final int kind;

    public EntryMapper(DownloadStore options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        // Keys must be strings and values maps, or the casts throw ClassCastException.
        Map.Entry entry = (Map.Entry) t;
        String type = (String) entry.getKey();
        // Keeps the text after the first slash, so video/mp4 gives mp4. A type with no slash is
        // kept whole.
        return new VideoEntry(options, new DownloadStore((Map) entry.getValue()),
                type.substring(type.indexOf('/') + 1));
    }
}
