/*
 * Pairs a new video size with an int kind so they travel together.
 */
package ui;

import common.VideoSize;

/** The player's video-size-changed event. */
public final class VideoSizeEvent {
    public final VideoSize size;
    public final int kind;

    public VideoSizeEvent(VideoSize size, int kind) {
        this.size = size;
        this.kind = kind;
    }
}
