/*
 * Callbacks for item removal, per-index progress, overall load progress and config changes.
 */
package progress;

import media.MediaConfig;

public interface ProgressListener {

    void onItemRemoved(int index);

    void onProgressChanged(int index, float progress);

    void onLoadProgress(int progress);

    void onConfigChanged(MediaConfig config);
}
