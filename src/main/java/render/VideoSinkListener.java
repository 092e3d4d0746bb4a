package render;

import app.core.VideoEventDispatcher;
import app.video.VideoEventListener;

/** Hears the video sink and hands its events on to the renderer's dispatcher. */
public class VideoSinkListener implements VideoEventListener {
    /**
     * Every event goes to this dispatcher; the listener holds nothing else.
     */
    public final VideoEventDispatcher delegate;

    public VideoSinkListener(VideoEventDispatcher delegate) {
        this.delegate = delegate;
    }
}
