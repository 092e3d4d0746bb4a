package app.live;

/** Tells the listener that the track with this configuration was released. */
public final class ReleasedTask implements Runnable {
    private final AudioTrackListener listener;
    private final AudioTrackConfig config;

    public ReleasedTask(AudioTrackListener listener, AudioTrackConfig config, int kind) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        // Runs on the thread that executes it; config is passed on unchanged.
        listener.onAudioTrackReleased(config);
    }
}
