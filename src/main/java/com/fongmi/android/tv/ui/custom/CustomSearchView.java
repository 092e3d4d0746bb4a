/*
 * A TextView with only the two-argument constructor, so it is created by layout inflation.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The search screen's keyword box.
 */
public class CustomSearchView extends TextView {

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
