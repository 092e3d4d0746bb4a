/*
 * Keeps shownPosition in step with the player. updateProgress copies the player's position into
 * shownPosition and posts the ticker again one second later. The ticker is first posted on attach
 * and removed on detach.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import player.PlayerController;
import ui.dispatch.ActionRunnable;

/**
 * The player overlay's seek bar area; while attached it shows the player's position every second.
 */
public class CustomSeekView extends RelativeLayout {
    public static int seekStep = 10000;
    public PlayerController player;
    public long shownPosition;
    private final Runnable ticker = new ActionRunnable(this, 2);

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The ticker is removed before the superclass detach so that no tick runs on a detached
        // view.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    public void updateProgress() {
        // With no player, shownPosition keeps its last value, but the ticker is still reposted.
        if (player != null) shownPosition = player.getPosition();
        postDelayed(ticker, 1000);
    }
}
