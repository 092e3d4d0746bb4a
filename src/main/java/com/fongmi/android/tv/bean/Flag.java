package com.fongmi.android.tv.bean;

/** A play source of a video: its name. */
public class Flag {

    public String flag;

    public Flag(String flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return flag;
    }
}
