package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A screen's content area that also shows its loading and empty states.
 */
public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
