package playback;

/** PlaybackService's companion object. */
public final class PlaybackCompanion {
}
