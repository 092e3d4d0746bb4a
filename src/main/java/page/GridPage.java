package page;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.google.android.material.timepicker.DispatchRunnable;

/** A page of items in a grid. */
public class GridPage {

    public final Binding binding;

    public GridPage(CustomVerticalGridView grid) {
        // The page builds and owns its Binding around grid.
        this.binding = new Binding(grid);
    }

    /** Takes the grid back to its first item. */
    public void scrollToTop() {
        App.post(new DispatchRunnable(this, 7));
    }

    public static final class Binding {

        public final CustomVerticalGridView grid;

        /**
         * Package-private, so only code in this package can make a Binding.
         */
        Binding(CustomVerticalGridView grid) {
            this.grid = grid;
        }
    }
}
