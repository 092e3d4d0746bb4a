package danmaku;

import anim.ramp.Duration;

import render.DanmakuDisplayer;

/** A danmaku item that is also its own timer: {@code time} is the current time, {@code startTime} its start. */
public class DanmakuItem {

    public String text;
    public String[] lines;
    public float paintWidth;
    public float paintHeight;
    public Duration duration;
    public long time;
    public long startTime;
    // 1 scrolls right to left, 6 left to right, 4 is fixed at the bottom, 5 at the top
    private final int type;

    public DanmakuItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getActualTime() {
        return startTime;
    }

    /** True when the current time lies before the start or past the end. */
    public boolean isOutside() {
        long elapsed = time - getActualTime();
        // The end bound is inclusive: an elapsed time equal to the duration still counts as
        // inside.
        return elapsed < 0 || elapsed > duration.value;
    }

    /** True once the whole duration has passed. */
    public boolean isTimeOut() {
        // Unlike isOutside, reaching exactly the duration already counts as timed out.
        return time - getActualTime() >= duration.value;
    }

    /** Returns [left, top, right, bottom] at the given time, or null when not shown then. */
    public float[] getRectAtTime(DanmakuDisplayer displayer, long time) {
        // Uses the time passed in, not the item's own time field.
        long elapsed = time - getActualTime();
        if (elapsed < 0 || elapsed > duration.value) {
            return null;
        }
        float width = displayer.width;
        // scrolling items cross the screen plus their own width over the duration
        float travelled = (width + paintWidth) * elapsed / duration.value;
        // Float arithmetic, so elapsed / duration is not truncated to a whole number.
        float left;
        float top = 0.0F;
        // For example, width 1000, paintWidth 200 and half the duration give travelled 600, so
        // type 1 has left 400 and type 6 has left 400.
        if (type == 1) {
            left = width - travelled;
        } else if (type == 6) {
            left = travelled - paintWidth;
        } else if (type == 4 || type == 5) {
            // Fixed items are centred horizontally; only type 4 moves down to the bottom edge.
            left = (width - paintWidth) / 2;
            if (type == 4) {
                top = displayer.height - paintHeight;
            }
        } else {
            return null;
        }
        return new float[]{left, top, left + paintWidth, top + paintHeight};
    }
}
