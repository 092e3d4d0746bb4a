// Stand-in for androidx.leanback's OnChildSelectedListener: told of the grid's row that takes the focus.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

public interface OnChildSelectedListener {

    void onChildSelected(ViewGroup parent, View view, int position, long id);
}
