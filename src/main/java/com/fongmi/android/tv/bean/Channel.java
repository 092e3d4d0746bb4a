package com.fongmi.android.tv.bean;

/** A live channel: its number and name, the URL its list gives, the URL to play and a message. */
public class Channel {

    public int number;
    public String name;
    public String source;
    public String url;
    public String msg;
    public Catchup catchup = new Catchup();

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
