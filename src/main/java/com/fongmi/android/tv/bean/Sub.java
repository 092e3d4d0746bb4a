package com.fongmi.android.tv.bean;

/** A subtitle file, by its path. */
public class Sub {

    /**
     * Final: a Sub's path never changes after it is made.
     */
    public final String path;

    public Sub(String path) {
        this.path = path;
    }

    public static Sub from(String path) {
        return new Sub(path);
    }
}
