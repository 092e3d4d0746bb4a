package app.danmaku;

/** Told when a danmaku is clicked. */
public class DanmakuClickListener {
}
