/*
 * Queues audio-track releases on one single-thread executor, created lazily, and counts each
 * queued release.
 */
package app.live;

import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.BackgroundTask;

/** Releases audio tracks on one shared thread, kept while releases are pending. */
public final class AudioTrackReleaser {
    /**
     * Guards both the executor and the pending count.
     */
    public static final Object releaseExecutorLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    public static void release(AudioTrack track, AudioTrackListener listener, Handler handler, AudioTrackConfig config) {
        synchronized (releaseExecutorLock) {
            // Made on the first release and then reused, so releases run one at a time in the
            // order they were queued.
            if (releaseExecutor == null) releaseExecutor = Executors.newSingleThreadExecutor();
            // Counted inside the lock, before the task is queued.
            pendingReleaseCount++;
            releaseExecutor.execute(new BackgroundTask(track, listener, handler, config, 1));
        }
    }
}
