package app.live;

/** Told when an audio track has been released. */
public interface OoOo0oOoO0Oo0Oo0_2 {
    void onAudioTrackReleased(OoOoOo0O0Oo0o0oO_2 config);
}
