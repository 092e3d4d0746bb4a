package app.live;

/** An audio track's configuration. */
public class AudioTrackConfig {
}
