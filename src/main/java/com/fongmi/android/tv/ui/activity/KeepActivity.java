package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Records;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;

/** The kept videos. */
public class KeepActivity extends Activity {

    public RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        adapter = new RecordAdapter(this, Records.get(Keep.class));
        adapter.attach(list);
        setContentView(list);
    }
}
