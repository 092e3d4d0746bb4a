// Stand-in for material's TimePickerView: a FrameLayout whose touches go to its gesture listener.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.FrameLayout;

public class TimePickerView extends FrameLayout {

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector detector = new GestureDetector(context, new DoubleTapListener(this));
        setOnTouchListener((view, event) -> detector.onTouchEvent(event));
    }
}
