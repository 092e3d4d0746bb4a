/*
 * Holds the views of the dialog_menu layout: inflate builds the tree with no parent, requires the
 * recycler child, and passes the root LinearLayout and the recycler to the constructor; getRoot
 * then hands back that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.qianxds.android.tx.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMenuBinding implements ViewBinding {

    public final CustomRecyclerView recycler;
    public final LinearLayout rootLayout;
    /**
     * Read only by getRoot; inflate sets 4, which takes the default branch.
     */
    public final int kind;

    public DialogMenuBinding(LinearLayout linearLayout, CustomRecyclerView customRecyclerView, int kind) {
        this.kind = kind;
        this.rootLayout = linearLayout;
        this.recycler = customRecyclerView;
    }

    @Override
    public final View getRoot() {
        // Every kind value, including the 4 from inflate, returns rootLayout.
        switch (this.kind) {
            case 0: return this.rootLayout;
            case 1: return this.rootLayout;
            case 2: return this.rootLayout;
            case 3: return this.rootLayout;
            
            default: return this.rootLayout;
        }
    }

    public static DialogMenuBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_menu, null, false);
        CustomRecyclerView customRecyclerView = (CustomRecyclerView) compat.CompatHelper.findChildViewById(inflate, R.id.recycler);
        // A layout lacking the recycler ID fails here with the resource name in the message,
        // rather than when the field is first used.
        if (customRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler)));
        }
        return new DialogMenuBinding((LinearLayout) inflate, customRecyclerView, 4);
    }
}
