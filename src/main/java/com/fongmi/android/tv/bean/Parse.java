package com.fongmi.android.tv.bean;

/** A parser site: its name and the url that a key is appended to. */
public class Parse {
    public String name;
    public String url;

    @Override
    public String toString() {
        // A Parse prints as its name wherever it is shown as text.
        return name;
    }
}
