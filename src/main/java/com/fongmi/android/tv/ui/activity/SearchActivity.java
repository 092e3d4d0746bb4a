package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.adapter.SearchHistoryAdapter;

import java.util.ArrayList;

import app.task.TaskRunnable;
import app.ui.binding.SearchBinding;

/** The search screen: a keyword submitted from its box, the keyword history, hot words and suggestions. */
public class SearchActivity extends Activity {
    public final SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(new ArrayList<>());
    public final SearchHistoryAdapter wordAdapter = new SearchHistoryAdapter(new ArrayList<>());
    public final SearchHistoryAdapter suggestAdapter = new SearchHistoryAdapter(new ArrayList<>());
    public SearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SearchBinding(this);
        historyAdapter.recycler = binding.history;
        wordAdapter.recycler = binding.word;
        suggestAdapter.recycler = binding.suggest;
        binding.keyword.setOnEditorActionListener((view, action, event) -> {
            onSearch(view.getText().toString().trim());
            return true;
        });
        historyAdapter.listener = this;
        setContentView(binding.getRoot());
    }

    /** A submitted keyword goes to the front of the history. */
    public void onSearch(String keyword) {
        App.post(new TaskRunnable(this, keyword, 22));
    }
}
