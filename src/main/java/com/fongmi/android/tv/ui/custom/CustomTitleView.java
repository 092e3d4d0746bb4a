package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import ui.dispatch.ActionRunnable;

/**
 * The home screen's title. Key presses within 500 ms of a handled one are swallowed.
 */
public class CustomTitleView extends TextView {
    public boolean pending;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While pending, every press is consumed here and never reaches super.
        if (pending) return true;
        pending = true;
        // Only a press that is handled posts a task. Swallowed presses post nothing.
        postDelayed(new ActionRunnable(this, 3), 500);
        return super.onKeyDown(keyCode, event);
    }
}
