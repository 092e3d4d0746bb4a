package layout;

import com.fongmi.android.tv.bean.Style;

public final class GridSpec {

    /** Cards a row: 1 for a list, 7 for oval cards, else 5. */
    public static int getColumns(Style style) {
        // List is checked first, so a list style wins over oval.
        return style.isList() ? 1 : style.isOval() ? 7 : 5;
    }
}
