package present;

import android.view.ViewGroup;

/** A pager's pages: makes (or finds) the page at a position; notifying makes the pager show it again. */
public abstract class PageAdapter {
    public Runnable observer;

    public abstract int getCount();

    /** The page object at position. */
    public abstract Object instantiateItem(ViewGroup pager, int position);

    /**
     * Does nothing until a pager sets observer.
     */
    public void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }
}
