package app.parse;

import java.util.Map;

/** Told of a parse's result: the playable url, its source and headers. */
public interface ParseCallback {
    /**
     * Called with the url, its source and the headers to request it with.
     */
    void onParseSuccess(String url, String from, Map<String, String> headers);
}
