// Stand-in for Material's LinearProgressIndicator: a horizontal framework ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        // Framework horizontal look, not Material's drawn track.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
