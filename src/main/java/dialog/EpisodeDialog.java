package dialog;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

/** The episodes; it opens at the one playing. */
public class EpisodeDialog extends RowDialog {

    public final Binding binding;
    public Listener listener;

    public EpisodeDialog(Context context, Binding binding, SelectAdapter adapter) {
        // Step 19 moves the list to the playing episode after the dialog is shown.
        super(context, binding, binding.episodeGrid, adapter, 19);
        this.binding = binding;
    }

    /** Lists the rows again, so they show the episodes' current state. */
    public void refresh() {
        // The old rows are removed first; bind then fills the empty grid.
        binding.episodeGrid.removeAllViews();
        adapter.bind(binding.episodeGrid);
    }

    /** Told of a clicked episode; while active, a click on the playing episode is not passed on. */
    public abstract static class Listener {
        /**
         * Starts false, so clicks on the playing episode are passed on until this is set.
         */
        public boolean active;

        public abstract void onEpisodeClick(com.fongmi.android.tv.bean.Episode episode);
    }

    public static final class Binding implements ViewBinding {

        public final VerticalGridView episodeGrid;

        public Binding(VerticalGridView episodeGrid) {
            this.episodeGrid = episodeGrid;
        }

        @Override
        public View getRoot() {
            // The grid itself is the root, so it is the whole content of the dialog.
            return episodeGrid;
        }
    }
}
