/*
 * Builds video tracks by filling the base track fields plus selection and resolution, then
 * building.
 */
package track;

import builders.TrackBuilder;

public class VideoTrackBuilder extends TrackBuilder {
    public Boolean selected;
    public String resolution;

    public VideoTrackBuilder() {
        super(1);
    }

    @Override
    public VideoTrack build() {
        return new VideoTrack(this);
    }
}
