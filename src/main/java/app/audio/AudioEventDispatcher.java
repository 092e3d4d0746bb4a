/*
 * Each method packs its arguments into a task tagged 7 (format change) or 29 (decoder released)
 * and posts it with App.post, so the call returns at once and delivery to the listener happens
 * later.
 */
package app.audio;

import com.fongmi.android.tv.App;

import app.model.Format;
import app.player.ComponentListener;
import app.player.ReuseEvaluation;
import app.runner.TaskRunnable;

/** Hands the audio renderer's events to its listener on the main thread. */
public final class AudioEventDispatcher {
    public final ComponentListener listener;

    public AudioEventDispatcher(ComponentListener listener) {
        this.listener = listener;
    }

    public void inputFormatChanged(Format format, ReuseEvaluation evaluation) {
        App.post(new TaskRunnable(this, format, evaluation, 7));
    }

    public void decoderReleased(String name) {
        App.post(new app.task.TaskRunnable(this, name, 29));
    }
}
