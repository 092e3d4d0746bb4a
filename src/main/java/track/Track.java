package track;

import builders.TrackBuilder;

/**
 * A playable track: its type (3 for hls), tech, URL, whether it is active, and its MIME type.
 */
public class Track {
    public final int type;
    public final String tech;
    public final String url;
    public final boolean active;
    public final String mimeType;

    /**
     * Copies the builder's fields, so later changes to the builder don't reach the track.
     */
    public Track(TrackBuilder builder) {
        type = builder.type;
        tech = builder.tech;
        url = builder.url;
        active = builder.active;
        mimeType = builder.mimeType;
    }
}
