package player;

/** The player's state as the screens see it: the url it plays and its position. */
public class PlayerController {
    public String url;
    public long position;

    public long getPosition() {
        return position;
    }

    public void seekTo(long position) {
        // Negative positions clamp to 0, so seekTo(-500) stores 0.
        this.position = Math.max(0, position);
    }
}
