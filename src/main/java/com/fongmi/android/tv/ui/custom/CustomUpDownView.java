/*
 * An ImageView with only the two-argument constructor, for use from a layout; it adds no
 * behaviour.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The player overlay's up/down action icon.
 */
public class CustomUpDownView extends ImageView {

    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
