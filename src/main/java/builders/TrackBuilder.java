/*
 * A mutable holder of a track's type, tech, URL, active flag and MIME type, passed whole to
 * Track's constructor by build.
 */
package builders;

import track.Track;

public class TrackBuilder {
    public int type;
    public String tech;
    public String url;
    public boolean active;
    public String mimeType;

    public TrackBuilder(int type) {
        this.type = type;
    }

    public Track build() {
        return new Track(this);
    }
}
