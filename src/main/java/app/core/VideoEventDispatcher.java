package app.core;

import com.fongmi.android.tv.App;

import app.model.Format;
import app.player.ReuseEvaluation;
import app.runner.TaskRunnable;
import app.video.VideoEventListener;

/** Hands the video renderer's events to its listener on the main thread. */
public final class VideoEventDispatcher {
    public final VideoEventListener listener;

    public VideoEventDispatcher(VideoEventListener listener) {
        this.listener = listener;
    }

    public void inputFormatChanged(Format format, ReuseEvaluation evaluation) {
        App.post(new TaskRunnable(this, format, evaluation, 1));
    }
}
