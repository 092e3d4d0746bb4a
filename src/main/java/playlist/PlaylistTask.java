package playlist;

import com.fongmi.android.tv.App;

import app.listener.CallbackHolder;
import app.task.TaskRunnable;

/** Tells its callback's listener that a variant was picked, so that its playlist loads. */
public class PlaylistTask {
    public final CallbackHolder callback;

    public PlaylistTask(CallbackHolder callback) {
        this.callback = callback;
    }

    /**
     * Only hands this task and the variant to App.post; nothing loads before that runs.
     */
    public void onVariantSelected(Variant variant) {
        App.post(new TaskRunnable(this, variant, 9));
    }
}
