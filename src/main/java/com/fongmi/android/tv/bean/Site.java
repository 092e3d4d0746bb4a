package com.fongmi.android.tv.bean;

/** A video site, reached at its api url. */
public class Site {
    public String api;
}
