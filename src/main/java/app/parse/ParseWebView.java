package app.parse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.App;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import app.runner.TaskRunnable;

/** A hidden web view that loads a page and reports the first media url the page requests. */
public class ParseWebView extends com.tencent.smtt.sdk.WebView {
    public String key, source, script;
    public Consumer<String> callback;
    public WebViewTask pendingTask;
    public Set<String> urls;
    public WebResourceResponse emptyResponse;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ParseWebView(Context context) {
        super(context);
    }

    /** On the main thread: builds a fresh parsing view for this job and starts it on the url. */
    public void parse(String key, String source, Map<String, String> headers, String url, String script, Consumer<String> callback) {
        this.key = key;
        this.source = source;
        this.script = script;
        this.callback = callback;
        // The start is posted, so this may be called from any thread.
        App.post(new TaskRunnable(this, headers, url, 12));
    }

    public void start(String key, String source, Map<String, String> headers, String url, String script, Consumer<String> callback, boolean detect) {
        this.key = key;
        this.source = source;
        this.script = script;
        this.callback = callback;
        // The timeout is queued before loading; after 15000 ms it ends the parse unless a media
        // url cancels it first.
        handler.postDelayed(pendingTask, 15000);
        loadUrl(url, headers);
    }
}
