/*
 * Holds the ItemAdapter whose items the row shows, fixed at construction.
 */
package androidx.leanback.widget;

import rows.ItemAdapter;

/** A row of items. */
public class ListRow {
    public final ItemAdapter adapter;

    public ListRow(ItemAdapter adapter) {
        this.adapter = adapter;
    }
}
