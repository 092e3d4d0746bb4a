/*
 * Pairs a load task with the url to fetch, which is null until set.
 */
package app.loader;

public final class LoadRequest {
    public final LoadTask task;
    public String url;

    public LoadRequest(LoadTask task) {
        this.task = task;
    }
}
