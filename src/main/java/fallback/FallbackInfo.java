package fallback;

/** How many locations and tracks there are, and how many of each are excluded. */
public class FallbackInfo {

    public final int locations;
    public final int excludedLocations;
    public final int tracks;
    public final int excludedTracks;

    /**
     * Each total is paired with its excluded count: locations first, then tracks.
     */
    public FallbackInfo(int locations, int excludedLocations, int tracks, int excludedTracks) {
        this.locations = locations;
        this.excludedLocations = excludedLocations;
        this.tracks = tracks;
        this.excludedTracks = excludedTracks;
    }
}
