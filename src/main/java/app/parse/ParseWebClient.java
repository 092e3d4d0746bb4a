/*
 * Records every url the page requests. A url that looks like a media file cancels the timeout,
 * stops loading and reaches the callback on the main thread.
 */
package app.parse;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.fongmi.android.tv.App;

/** Collects the urls a page requests; the first media url ends the parse. */
public final class ParseWebClient extends com.tencent.smtt.sdk.WebViewClient {
    private final ParseWebView view;

    public ParseWebClient(ParseWebView view) {
        this.view = view;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        view.urls.add(url);
        // "a/b.m3u8?t=1" matches, but "a/b.mp4.html" does not. A url that does not match returns
        // null and loads normally.
        if (!url.matches(".*\\.(m3u8|mp4|flv)(\\?.*)?")) return null;
        // Posted because request interception may run off the main thread.
        App.post(() -> {
            view.handler.removeCallbacks(view.pendingTask);
            view.stopLoading();
            view.callback.accept(url);
        });
        // The media request itself is answered with the empty response.
        return view.emptyResponse;
    }
}
