package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The player overlay's seek bar area.
 */
public class CustomSeekView extends RelativeLayout {

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
