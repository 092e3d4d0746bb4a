package app.video;

import data.DownloadStore;

/**
 * One source of a video: the video's metadata, the source's options and its format.
 */
public final class VideoEntry {
    /**
     * The video's metadata and this source's options are kept as two separate stores.
     */
    public final DownloadStore metadata;
    public final DownloadStore options;
    public final String format;

    public VideoEntry(DownloadStore metadata, DownloadStore options, String format) {
        this.metadata = metadata;
        this.options = options;
        this.format = format;
    }
}
