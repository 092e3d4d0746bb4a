/*
 * Wraps a controller and a download as a one-argument function whose call does one of three
 * things: it starts the download and reports completion, it passes the progress event to the
 * controller's handler and returns that result, or it forwards the event to the controller's
 * listener and returns null.
 */
package app.download;

import com.fongmi.android.tv.bean.Download;

import kotlin.jvm.functions.Function1;

public final class DownloadAction implements Function1 {

    // Selects which of the three actions invoke() performs.
    public final int kind;

    /**
     * 0 and 1 pick the first two branches of invoke(), and every other value, negatives included,
     * falls to the listener branch.
     */
    public DownloadAction(DownloadController downloadController, Download download, int i) {
        this.kind = i;
        this.controller = downloadController;
        this.download = download;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DownloadController downloadController = this.controller;
        Download download = this.download;
        switch (i) {
            // Every branch casts its argument to DownloadEvent.Progress, so any other argument
            // type throws ClassCastException.
            case 0:
                DownloadEvent.Progress context = (DownloadEvent.Progress) obj;
                // The start goes through a static controller method, and the shared Completed
                // outcome is returned once that call returns.
                DownloadController.startDownload(downloadController, download);
                return Outcome.Completed.INSTANCE;
            case 1:
                DownloadEvent.Progress context2 = (DownloadEvent.Progress) obj;
                return downloadController.handler.handle(context2, download);
            default:
                DownloadEvent.Progress event = (DownloadEvent.Progress) obj;
                // This branch returns null, so callers get no outcome from it.
                downloadController.listener.onDownloadEvent(event, download);
                return null;
        }
    }

    public final DownloadController controller;
    public final Download download;
}
