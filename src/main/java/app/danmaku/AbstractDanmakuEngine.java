/*
 * Declares the base contract for danmaku engines: adding one to a screen index, setting options,
 * and an optional reset.
 */
package app.danmaku;

import anim.ramp.Danmaku;
import measure.Ruler;
import track.Column;

import java.util.HashMap;

public abstract class AbstractDanmakuEngine {
    public abstract boolean addDanmaku(Danmaku d, int screen_idx, Ruler ruler, boolean prequeue, Column column);
    public void reset(){}
    public abstract void setOptions(HashMap options);
}
