package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qianxds.android.tx.R;

/**
 * A screen's content area that also shows its loading and empty states.
 */
public class ProgressLayout extends FrameLayout {

    /**
     * -1 until showStatus is first called.
     */
    public int status = -1;
    private TextView statusView;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 loading, 1 the content, 2 empty: the content shows only for 1, a text for the others. */
    public void showStatus(int status) {
        this.status = status;
        // Created once, on the first call, as the last child.
        if (statusView == null) addView(statusView = new TextView(getContext()));
        // For status 1 every child except the status text is visible. For any other status only
        // the status text is visible.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility((getChildAt(i) == statusView) == (status == 1) ? GONE : VISIBLE);
        if (status != 1) statusView.setText(status == 0 ? R.string.progress_loading : R.string.progress_empty);
    }

    /** A first page without items shows empty; otherwise the content. */
    public void showContent(int size, boolean first) {
        // Only an empty first page shows as empty. An empty later page keeps the content, e.g. (0,
        // false) gives 1.
        showStatus(first && size == 0 ? 2 : 1);
    }
}
