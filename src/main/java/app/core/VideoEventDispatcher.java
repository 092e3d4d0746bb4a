package app.core;

import com.fongmi.android.tv.App;

import app.model.Format;
import app.player.ReuseEvaluation;
import app.runner.TaskRunnable;
import app.video.VideoEventListener;
import common.VideoSize;
import render.VideoSinkListener;

/** Hands the video renderer's events to its listener on the main thread. */
public final class VideoEventDispatcher {
    public final VideoEventListener listener;

    public VideoEventDispatcher(VideoEventListener listener) {
        this.listener = listener;
    }

    public void inputFormatChanged(Format format, ReuseEvaluation evaluation) {
        // Posted, so the listener runs on the main thread whatever thread the renderer calls from.
        App.post(new TaskRunnable(this, format, evaluation, 1));
    }

    /** Kind 11 for a video sink's listener, 12 for the player's. */
    public void onVideoSizeChanged(VideoSize size) {
        // The kind is chosen by the listener's type when the size change is posted.
        App.post(new app.task.TaskRunnable(this, size, listener instanceof VideoSinkListener ? 11 : 12));
    }

    public void videoCodecError(Exception e) {
        // The exception is handed on as is; nothing here logs it.
        App.post(new app.task.TaskRunnable(this, e, 13));
    }

    public void decoderReleased(String name) {
        App.post(new app.task.TaskRunnable(this, name, 14));
    }
}
