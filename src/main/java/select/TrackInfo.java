package select;

import track.TrackSet;

/** A track as the selector sees it: its group, index and how well a renderer supports it. */
public final class TrackInfo {
    public final int rendererIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final TrackParams params;
    public final int support;

    /**
     * Keeps group and params as given; support applies to this one track.
     */
    public TrackInfo(int rendererIndex, TrackSet group, int trackIndex, TrackParams params, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
    }
}
