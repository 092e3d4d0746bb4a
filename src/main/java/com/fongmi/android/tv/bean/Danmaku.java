/*
 * A named danmaku entry with a mutable selected flag; toString gives the name.
 */
package com.fongmi.android.tv.bean;

public class Danmaku {

    public final String name;
    public boolean selected;

    public Danmaku(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    /** A danmaku file picked by its path, selected. */
    public static Danmaku from(String path) {
        // The path itself serves as the name.
        return new Danmaku(path, true);
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
