package com.fongmi.android.tv.bean;

public class Channel {

    public int number;
}
