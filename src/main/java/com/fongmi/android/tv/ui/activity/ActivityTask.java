package com.fongmi.android.tv.ui.activity;

/** A follow-up posted by the custom settings screen: kind 1 after the cache folder, 2 after the web core install. */
public final class ActivityTask implements Runnable {

    public final SettingCustomActivity activity;
    /**
     * 1 or 2, as the class comment gives them.
     */
    public final int kind;

    public ActivityTask(SettingCustomActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // What each follow-up does is not seen in the calling code.
    }
}
