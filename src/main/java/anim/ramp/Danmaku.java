package anim.ramp;

import danmaku.DanmakuItem;
import render.DanmakuDisplayer;

/** A danmaku's motion on screen, timed by its item: the base of the ramps. */
public abstract class Danmaku {

    public Duration duration;
    // measured width and height
    public float offset;
    public float length;
    // the item shown, which also carries the current time
    public DanmakuItem item;
    // 0 hidden, 1 shown
    public int status;
    private boolean ready;

    /** Takes the item's measured size as this danmaku's width and height, which makes it ready. */
    public void onStart(DanmakuDisplayer displayer, boolean fromWorkerThread) {
        offset = item.paintWidth;
        length = item.paintHeight;
        // Only onStart sets ready; nothing here clears it.
        ready = true;
    }

    public long getStartTime() {
        // Read from the item on each call, so it follows any change to the item's time.
        return item.getActualTime();
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isActive() {
        return status == 1;
    }

    public void start(boolean shown) {
        // Every call replaces the status: start(false) hides an active danmaku.
        status = shown ? 1 : 0;
    }

    public abstract float getTargetValue();

    public abstract float getEndValue();

    public abstract float getCurrentEndValue();

    public abstract float getCurrentValue();

    public abstract int getType();

    public abstract float[] computeOutput(DanmakuDisplayer displayer, long time);

    public abstract void update(DanmakuDisplayer displayer, float value);
}
