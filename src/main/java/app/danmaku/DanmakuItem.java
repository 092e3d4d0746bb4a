package app.danmaku;

import com.fongmi.android.tv.App;

/** A timed item: when its time is up it is finished and tells its listener, a LiveController. */
public class DanmakuItem {

    public long elapsed;
    public boolean finished;
    public Object listener;

    /** Finishes this item after the given milliseconds, on the main thread. */
    public void start(long millis) {
        // Each call posts a new task; earlier ones are not cancelled.
        App.postDelayed(new DanmakuTask(this, 0), millis);
    }
}
