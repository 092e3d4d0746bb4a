package recycler;

import android.view.View;

/** An item view of a recycler; its layout params point back here. */
public class ItemHolder {

    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
        // Replaces any params the view had, so the holder can be found from the view.
        itemView.setLayoutParams(new ItemLayoutParams(this));
    }
}
