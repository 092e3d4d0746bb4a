/*
 * Callbacks a live player reports to: start, pause, resume, stop and completion, errors, loaded or
 * selected items, page changes, active state, and position and progress updates.
 */
package app.live;

public interface LiveListener {
    void onComplete();

    void onError(Exception e);

    void onLoad(LiveItem live);

    void onPageChanged(int i);

    void onPause();

    void onPosition(long position, int index, long duration);

    void onProgress(long progress);

    void onResume();

    void onSelected(LiveItem live);

    void onStart();

    void onStateChanged(boolean active);

    void onStop();
}
