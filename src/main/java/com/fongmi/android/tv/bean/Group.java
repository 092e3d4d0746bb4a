package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A group of live channels. */
public class Group {

    public String name;
    public String pass;
    public final List<Channel> channels = new ArrayList<>();

    public String getPass() {
        return pass;
    }

    /** Returns the index of the channel with this number, or -1. */
    public int find(int number) {
        // A linear scan; when numbers repeat, the first channel with the number wins.
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).number == number) return i;
        }
        return -1;
    }
}
