package com.fongmi.android.tv.bean;

/** A folder opened in a category: its style and the position selected in it. */
public class Page {

    /**
     * Both fields are final; a Page does not change once made.
     */
    private final Style style;
    private final int position;

    public Page(Style style, int position) {
        this.style = style;
        this.position = position;
    }

    public Style getStyle() {
        return style;
    }

    public int getPosition() {
        return position;
    }
}
