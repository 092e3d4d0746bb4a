/*
 * Inflates fragment_page using the container's layout parameters without attaching it, then finds
 * the grid inside. onCreateView returns the progress layout, and adapters bind to the grid.
 */
package fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.qianxds.android.tx.R;

/** The views of fragment_page: the progress layout and its grid. */
public final class PageBinding {
    public final ProgressLayout progressLayout;
    public final CustomVerticalGridView recycler;

    public PageBinding(LayoutInflater inflater, ViewGroup container) {
        progressLayout = (ProgressLayout) inflater.inflate(R.layout.fragment_page, container, false);
        recycler = progressLayout.findViewById(R.id.recycler);
    }
}
