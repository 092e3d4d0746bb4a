package impl;

import com.fongmi.android.tv.bean.Live;

/** Told of the live source chosen. */
public interface LiveCallback {

    /**
     * Given the Live that was chosen.
     */
    void setLive(Live live);
}
