package com.fongmi.android.tv.ui.activity;

import dialog.EpisodeDialog;

/** Selects a row of a dialog's list again, once the list has settled (kind 6: the episode grid). */
public class PositionTask implements Runnable {

    public final EpisodeDialog dialog;
    public final int position;
    public final int kind;

    public PositionTask(EpisodeDialog dialog, int position, int kind) {
        this.dialog = dialog;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs once the grid has laid out its rows; position must be one of them.
        dialog.binding.episodeGrid.setSelectedPosition(position);
    }
}
