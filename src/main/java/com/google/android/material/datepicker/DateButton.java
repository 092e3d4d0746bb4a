package com.google.android.material.datepicker;

import android.view.View;

import app.listener.ClickHandler;

/** The date picker's date button; picking a date from it is not supported, so a click throws. */
public class DateButton {

    public DateButton(View button) {
        button.setOnClickListener(new ClickHandler(this, 10));
    }

    public void pickDate() {
        throw new UnsupportedOperationException("date picker");
    }
}
