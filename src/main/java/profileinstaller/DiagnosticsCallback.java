package profileinstaller;

import java.io.Serializable;

/** Told how a profile install went. */
public interface DiagnosticsCallback {

    /**
     * code tells which outcome; data carries the detail that goes with it.
     */
    void onResult(int code, Serializable data);

    void onProgress();
}
