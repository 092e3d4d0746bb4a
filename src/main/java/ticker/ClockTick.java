package ticker;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.DispatchRunnable;

import clock.Clock;

/** One tick of a clock on the main thread; it comes again a second later. */
public class ClockTick implements Runnable {

    public final Clock clock;

    public ClockTick(Clock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        // Runs the tick before posting the next, so the gap is 1000 ms plus the tick's own time
        // and the clock can drift.
        new DispatchRunnable(this, 4).run();
        // Posts itself again after every run, so ticks go on until it is taken off the main queue.
        App.postDelayed(this, 1000);
    }
}
