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
    public static final int[] DATE_FIELDS = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    // column indices of day, month and year
    public int colDayIndex = 2;
    public int colMonthIndex = 1;
    public int colYearIndex = 0;
    public final List<ColumnState> columns = new ArrayList<>();
    public final List<VerticalGridView> columnViews = new ArrayList<>();
    // min, max and current date
    public final Calendar minDate = Calendar.getInstance();
    public final Calendar maxDate = Calendar.getInstance();
    public final Calendar currentDate = Calendar.getInstance();

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            VerticalGridView view = new VerticalGridView(context, null);
            columns.add(new ColumnState());
            columnViews.add(view);
            addView(view);
        }
    }

    public void setDate(long timeInMillis) {
        currentDate.setTimeInMillis(timeInMillis);
        post(new DanmakuTask(this, 1));
    }

    /** The column's view shows its values from min to max, the current one selected. */
    public void setColumnAt(int index, ColumnState column) {
        columns.set(index, column);
        VerticalGridView view = columnViews.get(index);
        view.removeAllViews();
        for (int value = column.minValue; value <= column.maxValue; value++) {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(value));
            view.addView(text);
        }
        view.setSelectedPosition(column.currentValue - column.minValue);
    }
}
