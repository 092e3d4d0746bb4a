package support;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.DispatchRunnable;

import java.io.PrintWriter;

/** Flushes its writer each time five minutes of running time have gathered. */
public class FlushTimer {

    public final PrintWriter worker;
    /**
     * Running time gathered so far, in ms; add only ever grows it.
     */
    public long elapsed;

    public FlushTimer(PrintWriter worker) {
        this.worker = worker;
    }

    /** Counts ms more running time, then checks for a flush on the main thread. */
    public void add(long ms) {
        // Counted on the calling thread; the flush check itself is posted to the main thread.
        elapsed += ms;
        App.post(new DispatchRunnable(this, 2));
    }
}
