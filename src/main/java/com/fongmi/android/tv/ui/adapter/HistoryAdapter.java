package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;
import java.util.List;

/** The watch history's rows; in delete mode a click on a row deletes it. */
public class HistoryAdapter {

    public final List<Object> items = new ArrayList<>();
    public boolean deleteMode;

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }
}
