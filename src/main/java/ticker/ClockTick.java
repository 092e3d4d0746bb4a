package ticker;

import com.fongmi.android.tv.App;
import com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo;

import clock.Clock;

/** One tick of a clock on the main thread; it comes again a second later. */
public class ClockTick implements Runnable {

    public final Clock clock;

    public ClockTick(Clock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        new oOoO0o0oOo0oO0Oo(this, 4).run();
        App.postDelayed(this, 1000);
    }
}
