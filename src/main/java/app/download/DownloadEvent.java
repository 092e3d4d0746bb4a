package app.download;

public final class DownloadEvent {

    /** What a download's actions are handed: the bytes it holds so far. */
    public static final class Progress {
        public final long bytes;

        /**
         * The controller hands Progress(0) to the first action, before any bytes are copied.
         */
        public Progress(long bytes) {
            this.bytes = bytes;
        }
    }
}
