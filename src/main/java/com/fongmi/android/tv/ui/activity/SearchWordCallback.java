package com.fongmi.android.tv.ui.activity;

import com.fongmi.android.tv.App;

import java.util.List;

import app.task.TaskRunnable;

/** Hands fetched hot words, more words and suggestions to the search screen on the main thread. */
public class SearchWordCallback {
    public final SearchActivity activity;

    public SearchWordCallback(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Each list is posted to the main thread and reaches the screen after this call returns.
     */
    public void onHotWords(List<String> words) {
        App.post(new TaskRunnable(this, words, 23));
    }

    public void onMoreWords(List<String> words) {
        App.post(new TaskRunnable(this, words, 24));
    }

    public void onSuggest(List<String> words) {
        App.post(new TaskRunnable(this, words, 25));
    }
}
