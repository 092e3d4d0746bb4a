package app.download;

public final class DownloadEvent {

    /** What a download's actions are handed: the bytes it holds so far. */
    public static final class Context2 {
        public final long bytes;

        public Context2(long bytes) {
            this.bytes = bytes;
        }
    }
}
