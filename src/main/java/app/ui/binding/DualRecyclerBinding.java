/*
 * Pairs two recycler views with a kind selector; getRoot always returns the first, so the second
 * is reached only through its field.
 */
package app.ui.binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

    public final CustomRecyclerView firstView;
    public final CustomRecyclerView secondView;
    /**
     * Only getRoot reads this; every value, including any outside 0 to 2, yields firstView.
     */
    public final int kind;

    public DualRecyclerBinding(CustomRecyclerView first, CustomRecyclerView second, int kind) {
        this.kind = kind;
        this.firstView = first;
        this.secondView = second;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0: return this.firstView;
            case 1: return this.firstView;
            case 2: return this.firstView;
            
            default: return this.firstView;
        }
    }
}
