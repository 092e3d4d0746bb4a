package app.listener;

import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Episode;

import java.util.List;

import dialog.EpisodeDialog;
import widget.ItemNotifier;

/** Rows of episodes, the playing one activated; a click hands the episode to the listener. */
public class EpisodeAdapter extends ItemNotifier {

    public final EpisodeDialog.Listener listener;

    public EpisodeAdapter(EpisodeDialog.Listener listener, List<Episode> items) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * The row text comes from the episode's toString; the activated state marks the playing
     * episode.
     */
    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(item.toString());
        row.setActivated(((Episode) item).isActivated());
        // Click kind 3 carries the bound episode.
        row.setOnClickListener(new ButtonClickListener(this, item, 3));
    }
}
