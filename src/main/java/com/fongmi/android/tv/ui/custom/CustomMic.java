package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The voice search button.
 */
public class CustomMic extends ImageView {

    /** 1 while listening. */
    public static int state;

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts listening for speech. */
    public void start() {
        // state is static, so every CustomMic instance shares it.
        state = 1;
        setActivated(true);
    }
}
