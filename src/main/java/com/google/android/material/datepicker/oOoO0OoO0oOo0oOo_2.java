package com.google.android.material.datepicker;

import android.view.View;

import app.listener.ClickHandler;

/** The date picker's date button; picking a date from it is not supported, so a click throws. */
public class oOoO0OoO0oOo0oOo_2 {

    public oOoO0OoO0oOo0oOo_2(View button) {
        button.setOnClickListener(new ClickHandler(this, 10));
    }

    public void oOoO0Oo0oO0o0O0O() {
        throw new UnsupportedOperationException("date picker");
    }
}
