package com.fongmi.android.tv.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.dialog.PassDialog;

/** A text field's keyboard action; kind 2: the password field's done key confirms like its button. */
public class EditorActionHandler implements TextView.OnEditorActionListener {

    public final Object target;
    public final int kind;

    public EditorActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // For kind 2 the target must be a PassDialog.
        if (kind == 2 && actionId == EditorInfo.IME_ACTION_DONE) ((TextView) ((PassDialog) target).binding.positive).performClick();
        // Every action, of any kind, is reported as handled, so the keyboard's default handling
        // never runs.
        return true;
    }
}
