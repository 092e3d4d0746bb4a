package drm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.model.Format;
import app.task.TaskRunnable;

/** Opens DRM sessions for formats while prepared; a session can be acquired ahead on the playback thread. */
public class DrmSessionManager {
    public final List<PreacquiredSession> preacquiredSessions = new ArrayList<>();
    public int prepareCount;
    public Looper playbackLooper;

    public void prepare(Looper playbackLooper) {
        this.playbackLooper = playbackLooper;
        // Each call raises the count and replaces the playback looper.
        prepareCount++;
    }

    public PreacquiredSession preacquireSession(Object eventDispatcher, Format format) {
        PreacquiredSession reference = new PreacquiredSession(this, eventDispatcher);
        // The posted task runs on the playback thread, so prepare must come first; a null looper
        // makes the Handler constructor throw.
        new Handler(playbackLooper).post(new TaskRunnable(reference, format, 5));
        // Returned at once, before the posted task has run.
        return reference;
    }

    public Session acquireSession(Looper looper, Object eventDispatcher, Format format, boolean placeholder) {
        // Every call gives a new Session for the format.
        return new Session(format);
    }

    /** An open DRM session for a format. */
    public static final class Session {
        public final Format format;

        Session(Format format) {
            this.format = format;
        }
    }
}
