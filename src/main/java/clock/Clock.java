package clock;

import android.widget.TextView;

import com.fongmi.android.tv.App;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ticker.ClockTick;
import ticker.TickListener;

/** A clock shown in text views, told to its callback on each tick. */
public class Clock {

    public final Date date = new Date();
    public final TickListener callback;
    public final List<TextView> views;
    public final SimpleDateFormat format;

    public Clock(String pattern, TickListener callback, TextView... views) {
        // SimpleDateFormat is not thread-safe; this one is shared, so use it only on the main
        // thread.
        this.format = new SimpleDateFormat(pattern, Locale.getDefault());
        this.callback = callback;
        this.views = Arrays.asList(views);
    }

    /** Shows the time now, then every second. */
    public void start() {
        // Posted to the main looper, where the text views may be updated.
        App.post(new ClockTick(this));
    }
}
