package support;

import com.fongmi.android.tv.ui.activity.CacheActivity;

/** Shows a text on a screen, on the main thread (kind 3: the cache size). */
public class TextTask implements Runnable {

    public final CacheActivity activity;
    public final String text;
    public final int kind;

    /**
     * kind is stored, but run uses only activity and text.
     */
    public TextTask(CacheActivity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.cacheText.setText(text);
    }
}
