package app.loader;

/** What a source loaded. */
public final class LoadResult {
    /**
     * LoadSource fills this with the whole response body decoded as UTF-8.
     */
    public final String body;

    public LoadResult(String body) {
        this.body = body;
    }
}
