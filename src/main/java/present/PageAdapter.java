package present;

import android.view.ViewGroup;

/** A pager's pages: makes (or finds) the page at a position; notifying makes the pager show it again. */
public abstract class PageAdapter {
    public Runnable observer;

    public abstract int getCount();

    /** instantiateItem: the page object at position. */
    public abstract Object oOoOoOo0oOo0o0oO(ViewGroup pager, int position);

    /** notifyDataSetChanged. */
    public void oOoOoOo0O0O0oO0o() {
        if (observer != null) observer.run();
    }
}
