package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home screen's page area.
 */
public class CustomViewPager extends FrameLayout {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
