package com.fongmi.android.tv.bean;

/** A play source of a video: its name and its episodes. */
public class Flag {

    public String flag;
    public final java.util.List<Episode> episodes = new java.util.ArrayList<>();

    public Flag(String flag) {
        this.flag = flag;
    }

    /**
     * A Flag prints as its name wherever it is shown as text.
     */
    @Override
    public String toString() {
        return flag;
    }
}
