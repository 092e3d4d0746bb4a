package track;

/** A group of tracks of one kind. */
public final class TrackSet {
    /**
     * Length is fixed from the array passed; with no formats it is 0.
     */
    public final TrackFormat[] formats;
    public final int length;

    public TrackSet(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
