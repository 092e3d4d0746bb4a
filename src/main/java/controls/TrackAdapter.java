package controls;

import app.listener.ClickHandler;
import recycler.ItemAdapter;
import recycler.ItemHolder;

/** The list of one type of tracks (1 audio, 3 text), headed by a row that resets the choice. */
public class TrackAdapter extends ItemAdapter {

    public final ControlView controlView;
    public final int trackType;

    public TrackAdapter(ControlView controlView, int trackType) {
        this.controlView = controlView;
        this.trackType = trackType;
    }

    public void onBindResetViewHolder(ItemHolder holder) {
        // The reset row's click kind depends on the track type: 5 when trackType is 1, and 7 for
        // any other type.
        holder.itemView.setOnClickListener(new ClickHandler(this, trackType == 1 ? 5 : 7));
    }
}
