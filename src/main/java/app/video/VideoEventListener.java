package app.video;

/** Hears the video renderer's events. */
public interface VideoEventListener {
}
