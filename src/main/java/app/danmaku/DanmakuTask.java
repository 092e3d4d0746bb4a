/*
 * Runs deferred UI work, with the kind code choosing the branch and target supplying its data.
 * Kind 0 marks a danmaku item as finished and tells its listener. Kind 1 brings a date picker's
 * day, month and year columns into line with the current date, limiting each column by the minimum
 * and maximum dates. Any other kind jumps the live activity to the channel number the user typed
 * and then clears the typed digits. The target must be the type that the chosen branch casts to,
 * or the cast throws ClassCastException.
 */
package app.danmaku;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;

import app.ui.binding.LiveBinding;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import live.LiveController;
import ui.dispatch.DanmakuInput;
import wheel.ColumnState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DanmakuTask implements Runnable {
    /**
     * 0 selects the item branch, 1 the picker branch, and every other value the channel-input
     * branch.
     */
    public final int kind;
    public final Object target;

    public DanmakuTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs one of three deferred tasks, chosen by kind.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DanmakuItem item = (DanmakuItem) target;
                // The item is reset and marked finished before the listener runs, so onFinished
                // already sees the finished state.
                item.elapsed = 0;
                item.finished = true;
                // A listener that is set but is not a LiveController makes this cast throw.
                if (item.listener != null) {
                    ((LiveController) item.listener).onFinished();
                }
                break;
            case 1: {
                DatePicker picker = (DatePicker) target;
                // The indexes are held in day, month, year order, and a negative index means that
                // field has no column.
                int[] values = new int[]{
                        picker.colDayIndex,
                        picker.colMonthIndex,
                        picker.colYearIndex
                };

                // The flags stay true only while every outer field equals the minimum or maximum
                // date. For example, if the current year is the minimum year, the month's lower
                // bound comes from minDate; if the year is later, the month takes the calendar's
                // full actual minimum.
                boolean isMinCurrent = true;
                boolean isMaxCurrent = true;

                // The loop goes from year to day, because the outer fields must be checked before
                // an inner field's bounds can be decided.
                for (int i = 2; i >= 0; i--) {
                    if (values[i] < 0) {
                        continue;
                    }
                    int column = DatePicker.DATE_FIELDS[i];
                    ColumnState state = picker.columns == null
                            ? null
                            : picker.columns.get(values[i]);
                    boolean hasChanged = false;

                    if (isMinCurrent) {
                        int newMin = picker.minDate.get(column);
                        if (newMin != state.minValue) {
                            state.minValue = newMin;
                            hasChanged = true;
                        }
                    } else {
                        int rangeMin = picker.currentDate.getActualMinimum(column);
                        if (rangeMin != state.minValue) {
                            state.minValue = rangeMin;
                            hasChanged = true;
                        }
                    }

                    if (isMaxCurrent) {
                        int newMax = picker.maxDate.get(column);
                        if (newMax != state.maxValue) {
                            state.maxValue = newMax;
                            hasChanged = true;
                        }
                    } else {
                        int rangeMax = picker.currentDate.getActualMaximum(column);
                        if (rangeMax != state.maxValue) {
                            state.maxValue = rangeMax;
                            hasChanged = true;
                        }
                    }

                    // Both flags are updated after this field's bounds are set, so they apply to
                    // the next, inner field.
                    isMinCurrent = isMinCurrent && picker.currentDate.get(column) == picker.minDate.get(column);
                    isMaxCurrent = isMaxCurrent && picker.currentDate.get(column) == picker.maxDate.get(column);
                    // The column is rebuilt only when one of its bounds actually changed.
                    if (hasChanged) {
                        picker.setColumnAt(values[i], state);
                    }

                    // Move the column's selection to the current date value.
                    int current = picker.currentDate.get(column);
                    ColumnState shown = picker.columns.get(values[i]);
                    if (shown.currentValue != current) {
                        shown.currentValue = current;
                        VerticalGridView view = picker.columnViews.get(values[i]);
                        if (view != null) {
                            // The position counts from the column's minimum value: with a minimum
                            // of 1 and a current value of 15, the row is 14.
                            view.setSelectedPosition(current
                                    - picker.columns.get(values[i]).minValue);
                        }
                    }
                }
                break;
            }
            default: {
                DanmakuInput input = (DanmakuInput) target;
                LiveActivity activity = (LiveActivity) input.callback;
                String channel = input.digits.toString();

                ((LiveBinding) activity.binding.statusText).messageText.setVisibility(View.GONE);

                LiveController controller = activity.controller;
                if (controller.groupView == null) {
                    // The read-only view over the groups is made once and kept on the controller.
                    controller.groupView = Collections.unmodifiableList((ArrayList) controller.groups);
                }
                List<Group> groupList = (List<Group>) controller.groupView;
                // If no group holds the number, {-1, -1} is passed on.
                int[] target = new int[]{-1, -1};

                // Locate the typed channel number within the groups.
                for (int groupIndex = 0; groupIndex < groupList.size(); groupIndex++) {
                    // Integer.parseInt throws if the digits are empty or not a number; the first
                    // group whose find returns something other than -1 wins.
                    int local = groupList.get(groupIndex).find(Integer.parseInt(channel));
                    if (local != -1) {
                        target = new int[]{groupIndex, local};
                        break;
                    }
                }

                activity.setPosition(target);
                // The digit buffer is emptied so the next typed number starts fresh.
                input.digits.setLength(0);
                break;
            }
        }
    }
}
