package app.live;

/** Tells the listener that the track with this configuration was released. */
public final class OoOoOo0oO0oOoO0O_2 implements Runnable {
    private final OoOo0oOoO0Oo0Oo0_2 listener;
    private final OoOoOo0O0Oo0o0oO_2 config;

    public OoOoOo0oO0oOoO0O_2(OoOo0oOoO0Oo0Oo0_2 listener, OoOoOo0O0Oo0o0oO_2 config, int kind) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.onAudioTrackReleased(config);
    }
}
