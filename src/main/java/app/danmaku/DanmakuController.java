/*
 * Gives callers the currently visible danmaku event and the click listener.
 */
package app.danmaku;

import anim.ramp.RampEvent;

public interface DanmakuController {

    RampEvent getCurrentVisibleDanmakus();

    DanmakuClickListener getOnDanmakuClickListener();
}
