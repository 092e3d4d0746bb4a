package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.adapter.SearchHistoryAdapter;

import java.util.ArrayList;

import app.listener.TextListener;
import app.task.TaskRunnable;
import app.ui.binding.SearchBinding;

/** The search screen: a keyword submitted from its box or clicked in the keyword history, hot words or suggestions is searched on every site. */
public class SearchActivity extends Activity implements TextListener {
    public final SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(new ArrayList<>());
    public final SearchHistoryAdapter wordAdapter = new SearchHistoryAdapter(new ArrayList<>());
    public final SearchHistoryAdapter suggestAdapter = new SearchHistoryAdapter(new ArrayList<>());
    public SearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SearchBinding(this);
        // Each adapter draws into its own list.
        historyAdapter.recycler = binding.history;
        wordAdapter.recycler = binding.word;
        suggestAdapter.recycler = binding.suggest;
        // the ENTER key calls this for its down and its up; its up searches
        binding.keyword.setOnEditorActionListener((view, action, event) -> {
            // A null event searches at once; with a key event, only its up does.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) onSearch(view.getText().toString().trim());
            return true;
        });
        // Clicks in all three lists come to onTextClick.
        historyAdapter.listener = wordAdapter.listener = suggestAdapter.listener = this;
        setContentView(binding.getRoot());
    }

    /** A submitted keyword goes to the front of the history and opens the search of every site. */
    public void onSearch(String keyword) {
        // The history update is posted, so it runs on the main thread after this method returns.
        App.post(new TaskRunnable(this, keyword, 22));
        startActivity(new Intent(this, CollectActivity.class).putExtra("keyword", keyword));
    }

    @Override
    public void onTextClick(TextView view) {
        // A clicked word is searched as shown; only typed keywords are trimmed.
        onSearch(view.getText().toString());
    }
}
