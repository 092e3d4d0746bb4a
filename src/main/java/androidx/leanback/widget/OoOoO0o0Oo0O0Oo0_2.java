package androidx.leanback.widget;

import rows.ItemAdapter;

/** A row of items. */
public class OoOoO0o0Oo0O0Oo0_2 {
    public final ItemAdapter adapter;

    public OoOoO0o0Oo0O0Oo0_2(ItemAdapter adapter) {
        this.adapter = adapter;
    }
}
