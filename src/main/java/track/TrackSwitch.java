package track;

import app.runner.RunnerTask;

import player.Style;
import player.StyleSource;

/** A queued switch of a track's style: running it makes the next style the current one. */
public class TrackSwitch implements RunnerTask, StyleSource {
    public Style style;
    public Style next;

    @Override
    public void run() {
        // getStyle is null until the first run; running again keeps the same next.
        style = next;
    }

    @Override
    public Style getStyle() {
        return style;
    }
}
