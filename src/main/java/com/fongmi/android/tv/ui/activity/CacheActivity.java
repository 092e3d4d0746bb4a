package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.timepicker.DispatchRunnable;

/** The cache screen: shows the size of the app's cache, worked out in the background. */
public class CacheActivity extends Activity {

    public TextView cacheText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text view must exist before the thread starts, which posts into it.
        setContentView(cacheText = new TextView(this));
        // The size is worked out off the main thread, so onCreate returns at once.
        new Thread(new DispatchRunnable(this, 5)).start();
    }
}
