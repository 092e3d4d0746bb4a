package track;

/**
 * A video track: a track with its resolution ("WxH") and whether it is selected.
 */
public class VideoTrack extends Track {
    public final Boolean selected;
    public final String resolution;

    /**
     * The builder's fields are copied; selected may be null.
     */
    public VideoTrack(VideoTrackBuilder builder) {
        super(builder);
        selected = builder.selected;
        resolution = builder.resolution;
    }
}
