package app.live;

/** Told when an audio track has been released. */
public interface AudioTrackListener {
    /**
     * Gets back the config that was passed in with the track.
     */
    void onAudioTrackReleased(AudioTrackConfig config);
}
