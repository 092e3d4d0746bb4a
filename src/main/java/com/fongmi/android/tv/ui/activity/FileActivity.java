package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

/** The file browser a config or subtitle file is picked from. */
public class FileActivity extends Activity {
}
