package com.fongmi.android.tv.bean;

/** A programme of a channel's guide: its start and end, in epoch milliseconds, and its title. */
public class EpgData {

    public long start;
    public long end;
    public String title;

    /** Not started yet. */
    public boolean isFuture() {
        // A programme starting exactly now counts as started, not future.
        return start > System.currentTimeMillis();
    }
}
