package app.ui.danmaku;

/**
 * The player's danmaku part, held by the player binding.
 */
public class DanmakuHolder {
}
