package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A live channel: its number, name and guide id, the URL its list gives, the URL to play, a message and its guide's programmes. */
public class Channel {

    public int number;
    public String name;
    public String tvgId;
    public String source;
    public String url;
    public String msg;
    /**
     * Starts as "append" with an empty source, which formats to the URL unchanged.
     */
    public Catchup catchup = new Catchup();
    /**
     * Empty, not null, when the guide has none.
     */
    public List<EpgData> programmes = new ArrayList<>();

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Catchup getCatchup() {
        return catchup;
    }
}
