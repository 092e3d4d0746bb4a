package app.live;

import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.BackgroundTask;

/** Releases audio tracks on one shared thread, kept while releases are pending. */
public final class OoOo0O0oOo0Oo0o0_2 {
    public static final Object oOoOo0Oo0o0O0O0o_3 = new Object();
    public static int OoOo0Oo0oO0OoOoO_3;
    public static ExecutorService oOoOoOoOo0Oo0o0o;

    public static void release(AudioTrack track, OoOo0oOoO0Oo0Oo0_2 listener, Handler handler, OoOoOo0O0Oo0o0oO_2 config) {
        synchronized (oOoOo0Oo0o0O0O0o_3) {
            if (oOoOoOoOo0Oo0o0o == null) oOoOoOoOo0Oo0o0o = Executors.newSingleThreadExecutor();
            OoOo0Oo0oO0OoOoO_3++;
            oOoOoOoOo0Oo0o0o.execute(new BackgroundTask(track, listener, handler, config, 1));
        }
    }
}
