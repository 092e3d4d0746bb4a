// Stand-in for androidx.leanback's DatePicker: year, month and day columns, each a VerticalGridView of its values.
package androidx.leanback.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.danmaku.DanmakuTask;
import wheel.ColumnState;

public class DatePicker extends LinearLayout {

    // the Calendar field of the day, month and year columns
    public static final int[] oOo0oOo0O0oOoO0o = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    // column indices of day, month and year
    public int OoO0oOoO0o0OoOo0 = 2;
    public int OoOoO0o0Oo0O0Oo0 = 1;
    public int OoOo0o0oOoO0oOo0 = 0;
    public final List<ColumnState> oOo0oO0o0O0O0Oo0 = new ArrayList<>();
    public final List<VerticalGridView> OoOo0oO0o0o0oOo0 = new ArrayList<>();
    // min, max and current date
    public final Calendar oOoOoO0O0o0O0o0o = Calendar.getInstance();
    public final Calendar OoOo0Oo0oO0O0oOo = Calendar.getInstance();
    public final Calendar OoOo0O0oOo0Oo0o0 = Calendar.getInstance();

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            VerticalGridView view = new VerticalGridView(context, null);
            oOo0oO0o0O0O0Oo0.add(new ColumnState());
            OoOo0oO0o0o0oOo0.add(view);
            addView(view);
        }
    }

    public void setDate(long timeInMillis) {
        OoOo0O0oOo0Oo0o0.setTimeInMillis(timeInMillis);
        post(new DanmakuTask(this, 1));
    }

    /** setColumnAt: the column's view shows its values from min to max, the current one selected. */
    public void oOoOoOoOoOoOoO0o(int index, ColumnState column) {
        oOo0oO0o0O0O0Oo0.set(index, column);
        VerticalGridView view = OoOo0oO0o0o0oOo0.get(index);
        view.removeAllViews();
        for (int value = column.minValue; value <= column.maxValue; value++) {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(value));
            view.addView(text);
        }
        view.setSelectedPosition(column.currentValue - column.minValue);
    }
}
