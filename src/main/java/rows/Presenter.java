package rows;

import android.view.View;
import android.view.ViewGroup;

/** Makes the view of an item. */
public interface Presenter {

    /**
     * The caller adds the returned view to parent, so it must have no parent yet.
     */
    View onCreateView(ViewGroup parent, Object item);
}
