/*
 * Margin layout params, MATCH_PARENT wide and WRAP_CONTENT tall, that keep a reference back to
 * their ItemHolder.
 */
package recycler;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {

    public final ItemHolder holder;

    public ItemLayoutParams(ItemHolder holder) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
