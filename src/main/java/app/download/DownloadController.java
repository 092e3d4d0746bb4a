package app.download;

import com.fongmi.android.tv.bean.Download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;

/**
 * Runs a download through its actions: start it, let the handler judge the result, tell the
 * listener.
 */
public final class DownloadController {
    public final Handler handler;
    public final Listener listener;

    public DownloadController(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** Downloads on the calling thread and returns the handler's outcome. */
    public Object download(Download download) {
        // Actions 0, 1 and 2 run in order on this thread; only action 1's result is returned.
        new DownloadAction(this, download, 0).invoke(new DownloadEvent.Progress(0));
        // Taken after action 0, so it holds the file's length in bytes then, 0 if no file exists.
        DownloadEvent.Progress done = new DownloadEvent.Progress(download.file.length());
        Object outcome = new DownloadAction(this, download, 1).invoke(done);
        new DownloadAction(this, download, 2).invoke(done);
        return outcome;
    }

    /** Copies the download's URL into its file. */
    public static void startDownload(DownloadController controller, Download download) {
        // The stream and the file both close when the copy ends or fails.
        try (InputStream in = new URL(download.url).openStream();
             OutputStream out = new FileOutputStream(download.file)) {
            in.transferTo(out);
        } catch (IOException e) {
            // Wrapped unchecked, so the failure passes through callers that declare no
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    public interface Handler {
        Object handle(DownloadEvent.Progress context, Download download);
    }

    public interface Listener {
        void onDownloadEvent(DownloadEvent.Progress context, Download download);
    }
}
