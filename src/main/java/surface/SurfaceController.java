package surface;

import android.view.Surface;

import render.FrameCallback;

/** A video output: its surface, the sink drawing into it, and its frame callback. */
public class SurfaceController {

    /**
     * Told which surface to stop drawing into.
     */
    public interface Sink {
        void detachSurface(Surface surface);
    }

    public Surface surface;
    public Sink sink;
    /**
     * Tracks whether the surface has been detached from the sink.
     */
    public boolean surfaceDetached;
    public FrameCallback frameCallback;
    public int state;

    /** Records the rendering state the output moved to, for the given reason. */
    public void notifyState(int reason, int state) {
        this.state = state;
    }
}
