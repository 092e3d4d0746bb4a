package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import present.PageAdapter;

/**
 * The home screen's page area.
 */
public class CustomViewPager extends FrameLayout {

    public PageAdapter adapter;
    public int currentItem;
    public int noScrollItem;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageAdapter getAdapter() {
        return adapter;
    }

    /** Shows adapter's page at the current item, again whenever the adapter is notified. */
    public void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
        // This replaces any earlier observer on the adapter. Each notification redraws the current
        // item, clamped to the new page count.
        adapter.observer = () -> setCurrentItem(currentItem);
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int item) {
        // Clamped to the last page, e.g. item 5 with 3 pages shows page 2.
        currentItem = Math.min(item, adapter.getCount() - 1);
        removeAllViews();
        View page = ((Fragment) adapter.instantiateItem(this, currentItem)).getView(this);
        // A reused page view may still sit in another parent. It is detached first because addView
        // rejects a child that already has one.
        if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        addView(page);
    }

    /** The page that key presses do not scroll away from. */
    public void setNoScrollItem(int item) {
        noScrollItem = item;
    }
}
