package app.parse;

/** Kind 1: the parse timed out; stop loading and report nothing found. */
public final class WebViewTask implements Runnable {
    private final ParseWebView view;
    private final int kind;

    public WebViewTask(ParseWebView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reports null after stopping, meaning no media url was found in time.
        view.stopLoading();
        view.callback.accept(null);
    }
}
