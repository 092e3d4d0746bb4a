/*
 * Binds one row of a video-screen list: the row shows the item's text and is activated when it is
 * the current flag (kind 6) or the configured parse (other kinds). A click hands the item and kind
 * to a ButtonClickListener.
 */
package com.fongmi.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.listener.ButtonClickListener;
import app.listener.CallbackHolder;
import config.SiteConfig;
import widget.ItemNotifier;

/** A list of the video screen (kind 6 flags, 9 parses, 10 options, 11 videos) handing its clicks to it. */
public class VideoCallback extends ItemNotifier {

    public final VideoActivity activity;
    private final int kind;

    public VideoCallback(VideoActivity activity, List<?> items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(String.valueOf(item));
        // The comparison is by reference, so an equal but distinct object leaves the row inactive.
        row.setActivated(item == (kind == 6 ? activity.flag : SiteConfig.instance.parse));
        row.setOnClickListener(new ButtonClickListener(new CallbackHolder(this), item, kind));
    }
}
